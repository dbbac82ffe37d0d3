package com.obmelia.ai.wallpapers;

/**
 * A drawable that draws another one inside it.
 */
public interface WrapsDrawable {
}
