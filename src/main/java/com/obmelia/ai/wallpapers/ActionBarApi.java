/*
 * Sets the home indicator and its description, and reads display options.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

/**
 * The window's action bar.
 */
public interface ActionBarApi {
    void setHomeIndicator(Drawable indicator);

    void setHomeDescription(int descriptionRes);

    int displayOptions();
}
