package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

/**
 * The drawable an animation is shown in; content changes invalidate it.
 */
public abstract class SceneDrawable extends Drawable {
}
