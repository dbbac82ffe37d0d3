package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * Holds the view that text work is run on once it is laid out.
 */
public class TextHolder {
    public final View view;

    public TextHolder(View view) {
        this.view = view;
    }
}
