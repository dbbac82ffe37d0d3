package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * A transition target that is an image view.
 */
public class ImageTarget implements TransitionTarget {
    public final View imageView;

    public ImageTarget(View imageView) {
        this.imageView = imageView;
    }
}
