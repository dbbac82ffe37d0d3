package com.obmelia.ai.wallpapers;

import android.view.View;

public final class InsetsHelper {
    /** Asks for window insets to be dispatched to the view again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
