/*
 * Saved state read from a parcel; it hands the parcel and loader straight to SavedState.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;

public final class ListSavedState extends SavedState {
    public ListSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
