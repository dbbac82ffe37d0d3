package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * The keyframes of an animated value.
 */
public interface KeyframeSource {
    List getItems();

    boolean isStatic();
}
