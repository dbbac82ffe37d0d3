package com.obmelia.ai.wallpapers;

/**
 * Marks a callback of a window's menus.
 */
public interface MenuCallback {
}
