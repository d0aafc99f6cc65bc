/*
 * Rebuilds a TranslateResultEntity from a Parcel by reading nineteen values and passing them in
 * order to its constructor; newArray just allocates an empty array of the requested size.
 */
package app.translator.db;

import android.os.Parcel;
import android.os.Parcelable;

/// Reads a TranslateResultEntity in the order writeToParcel writes it.
public final class TranslateResultCreator implements Parcelable.Creator<TranslateResultEntity> {

    @Override
    public TranslateResultEntity createFromParcel(Parcel in) {
        // The twelfth value is an int read as a boolean, nonzero being true; one misplaced or
        // mistyped read shifts every later value.
        return new TranslateResultEntity(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong(),
                in.readInt() != 0, in.readLong(), in.readLong(), in.readLong(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    @Override
    public TranslateResultEntity[] newArray(int size) {
        return new TranslateResultEntity[size];
    }
}
