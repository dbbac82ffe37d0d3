/*
 * A Glide Key that also transforms a ReferenceHolder resource, given a context and a target width
 * and height.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;

import com.bumptech.glide.load.Key;

public interface ImageTransformation extends Key {
    ReferenceHolder transform(Context context, ReferenceHolder resource, int width, int height);
}
