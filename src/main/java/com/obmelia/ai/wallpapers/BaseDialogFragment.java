package com.obmelia.ai.wallpapers;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment that keeps the theme its style set.
 */
public class BaseDialogFragment extends DialogFragment {
    public int theme;

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
        this.theme = getTheme();
    }
}
