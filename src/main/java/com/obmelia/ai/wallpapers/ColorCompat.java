package com.obmelia.ai.wallpapers;

import androidx.core.content.ContextCompat;

/**
 * The app's name for ContextCompat: getColor and startActivity are its static helpers.
 */
public final class ColorCompat extends ContextCompat {
}
