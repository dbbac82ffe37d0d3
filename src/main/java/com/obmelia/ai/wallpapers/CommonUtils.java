/*
 * Static helpers that change how a view is shown and build strings.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.ViewGroup;

public final class CommonUtils {
    /**
     * Puts a fragment view in a state: 0 removed from its parent, 1 visible, 2 gone, 3 invisible.
     */
    public static void applyState(int state, View view) {
        // Any state other than 0, 1 or 2 reaches the default branch, so both 3 and 7 make the view
        // invisible.
        switch (state) {
            case 0:
                // A view that has no parent, or whose parent is not a ViewGroup, is left
                // unchanged.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 1:
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Appends the byte's signed decimal value: "id" with 5 gives "id5", and "id" with -1 gives
     * "id-1".
     */
    public static String concat(String text, byte value) {
        return text + value;
    }
}
