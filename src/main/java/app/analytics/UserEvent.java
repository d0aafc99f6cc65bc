/*
 * Parcelable record of an event name, its EventParams, origin and timestamp. Parceling is
 * delegated to ParcelableCreator.writeEvent.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelableCreator;
import app.parcel.ParcelableBase;
import java.util.Objects;
public final class UserEvent extends ParcelableBase {
    public static final Parcelable.Creator<UserEvent> CREATOR = new ParcelableCreator(17);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public UserEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public UserEvent(UserEvent event, long timestamp) {
        // A null source event throws NullPointerException here, before any field is read.
        Objects.requireNonNull(event);
        this.name = event.name;
        // The new event shares the same EventParams object, so only the timestamp differs from the
        // source.
        this.params = event.params;
        this.origin = event.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String paramsString = String.valueOf(this.params);
        // The timestamp is left out. For example, origin "app" and name "open" give
        // "origin=app,name=open,params=" followed by the params text, and null params print as
        // "null".
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + paramsString;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelableCreator.writeEvent(this, dest, flags);
    }
}
