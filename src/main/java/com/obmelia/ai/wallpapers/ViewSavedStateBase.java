package com.obmelia.ai.wallpapers;

import android.os.Parcelable;

public class ViewSavedStateBase extends SavedState {
    /**
     * The state of a view with nothing to save.
     */
    public static final ViewSavedStateBase EMPTY_STATE = new ViewSavedStateBase(null);

    public ViewSavedStateBase(Parcelable superState) {
        super(superState);
    }
}
