/*
 * Wraps a Bundle of event parameters so it can be iterated and parceled. It is written as one
 * parcel object holding a copy of the bundle under field id 2.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import app.creators.ParcelableCreator;
import app.parcel.ParcelableBase;
import app.writer.ParcelWriter;

public final class EventParams extends ParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelableCreator(16);
    public final Bundle params;

    public EventParams(Bundle params) {
        this.params = params;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }

    public final Bundle copyParams() {
        // The copy keeps callers from adding or removing keys in the stored bundle. It is a
        // top-level copy only, so nested objects are shared.
        return new Bundle(this.params);
    }

    public final Double getDoubleValue() {
        // A missing "value" key reads as 0.0, because getDouble returns that default.
        return Double.valueOf(this.params.getDouble("value"));
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the header position that endObject needs to close the object, so the
        // two calls must pair.
        int headerStart = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, copyParams());
        ParcelWriter.endObject(dest, headerStart);
    }
}
