package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * End action of a fade-out: mode 4 (View.INVISIBLE) keeps the view's place in the layout, mode 5
 * removes it (View.GONE).
 */
public final class ViewVisibilityHider implements Runnable {
    public final View view;
    public final int mode;

    public ViewVisibilityHider(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        view.setVisibility(mode == 5 ? View.GONE : View.INVISIBLE);
    }
}
