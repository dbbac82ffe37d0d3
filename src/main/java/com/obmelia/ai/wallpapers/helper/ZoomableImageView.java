package com.obmelia.ai.wallpapers.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The details screen's full-size image view. The screen uses it as a plain ImageView: it sets the
 * bitmap, the scale type and the colour filter, listens for taps and reads the drawable back.
 */
public class ZoomableImageView extends AppCompatImageView {

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
