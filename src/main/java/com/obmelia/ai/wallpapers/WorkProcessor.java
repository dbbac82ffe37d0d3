package com.obmelia.ai.wallpapers;

import androidx.work.impl.foreground.ForegroundProcessor;

/**
 * The processor that runs work, and moves it into the foreground.
 */
public interface WorkProcessor extends ForegroundProcessor {
}
