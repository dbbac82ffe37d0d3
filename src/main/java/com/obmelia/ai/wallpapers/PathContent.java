package com.obmelia.ai.wallpapers;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.Content;

/**
 * Content that is a path.
 */
public interface PathContent extends Content {
    Path getPath();
}
