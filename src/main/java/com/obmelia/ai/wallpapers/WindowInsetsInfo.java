/*
 * Wraps WindowInsetsCompat so callers can read the system-window insets one side at a time and get
 * altered copies.
 */
package com.obmelia.ai.wallpapers;

import androidx.core.view.WindowInsetsCompat;

/**
 * A window's insets, read by side.
 */
public final class WindowInsetsInfo {
    public final WindowInsetsCompat insets;

    public WindowInsetsInfo(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /**
     * Builds a fresh wrapper from the insets that replaceSystemWindowInsets returns; to change
     * only bottom, pass left(), top() and right() back as they are.
     */
    public WindowInsetsInfo replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsInfo(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
