/*
 * Acts as the Parcelable creator for six saved-state types; kind chooses which type each instance
 * builds and which array type it allocates. Kind values outside 0 to 4 all map to
 * ContainerSavedState. Both createFromParcel forms follow the same switch, and the one-argument
 * form passes a null class loader.
 */
package com.obmelia.ai.wallpapers;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new WidgetSavedState(parcel, null);
            case 1:
                return new LayoutSavedState(parcel, null);
            case 2:
                // For kind 2 the parcel must hold a null super state, and anything else throws.
                // The shared EMPTY_STATE is returned rather than a new object.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ViewSavedStateBase.EMPTY_STATE;
            case 3:
                return new PanelSavedState(parcel, null);
            case 4:
                return new ListSavedState(parcel, null);
            default:
                return new ContainerSavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new WidgetSavedState[i];
            case 1:
                return new LayoutSavedState[i];
            case 2:
                // Kind 2 allocates the base type's array, matching the type of EMPTY_STATE.
                return new ViewSavedStateBase[i];
            case 3:
                return new PanelSavedState[i];
            case 4:
                return new ListSavedState[i];
            default:
                return new ContainerSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new WidgetSavedState(parcel, classLoader);
            case 1:
                return new LayoutSavedState(parcel, classLoader);
            case 2:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ViewSavedStateBase.EMPTY_STATE;
            case 3:
                return new PanelSavedState(parcel, classLoader);
            case 4:
                return new ListSavedState(parcel, classLoader);
            default:
                return new ContainerSavedState(parcel, classLoader);
        }
    }
}
