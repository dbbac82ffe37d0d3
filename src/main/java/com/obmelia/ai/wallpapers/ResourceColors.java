package com.obmelia.ai.wallpapers;

import android.content.res.Resources;

/**
 * The background colour of the download dialog's content (transparent, so the dialog's own
 * surface shows in both themes).
 */
public final class ResourceColors {

    public static int backgroundColor(Resources resources) {
        return resources.getColor(R.color.download_dialog_bg, null);
    }

    private ResourceColors() {
    }
}
