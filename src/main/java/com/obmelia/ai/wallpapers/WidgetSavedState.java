/*
 * Subclass of SavedState that passes the parcel and class loader straight up.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;

public final class WidgetSavedState extends SavedState {
    public WidgetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
