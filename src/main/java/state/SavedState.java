/*
 * Base for Parcelable saved-state records that carry a parent state, with EMPTY_STATE as a
 * non-null marker for no parent. Constructing from a parent turns EMPTY_STATE into a null field.
 * Reading from a Parcel turns a null parent back into EMPTY_STATE. writeToParcel writes the field
 * unchanged.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

public abstract class SavedState implements Parcelable {

    // Marker standing in for an absent parent state
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<SavedState> CREATOR = new n3_2(3);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
