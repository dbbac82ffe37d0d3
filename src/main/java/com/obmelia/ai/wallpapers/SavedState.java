/*
 * Carries a view's parent-class state through a Parcel, reading it first in the Parcel constructor
 * and writing it first in writeToParcel.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state, holding the state of its super class.
 */
public abstract class SavedState implements Parcelable {
    public final Parcelable superState;

    public SavedState(Parcel parcel, ClassLoader loader) {
        // The given loader is used to recreate the class of the parent's state.
        this.superState = parcel.readParcelable(loader);
    }

    public SavedState(Parcelable superState) {
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents, such as file descriptors, in the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
