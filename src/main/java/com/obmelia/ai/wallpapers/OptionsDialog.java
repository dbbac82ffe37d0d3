package com.obmelia.ai.wallpapers;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * An AppCompat dialog in the given theme.
 */
public class OptionsDialog extends AppCompatDialog {
    public OptionsDialog(Context context, int theme) {
        super(context, theme);
    }
}
