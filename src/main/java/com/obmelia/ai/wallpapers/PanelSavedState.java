/*
 * Saved state read back from a parcel, passing the class loader on to SavedState.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;

public final class PanelSavedState extends SavedState {
    public PanelSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
