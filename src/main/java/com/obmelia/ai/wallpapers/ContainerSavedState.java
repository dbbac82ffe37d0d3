/*
 * View state that is restored from a parcel using the given class loader.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;

public final class ContainerSavedState extends SavedState {
    public ContainerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
