package com.obmelia.ai.wallpapers;

import android.graphics.Path;

/**
 * Content that is a path.
 */
public interface PathContent extends ContentItem {
    Path getPath();
}
