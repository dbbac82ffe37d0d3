package com.obmelia.ai.wallpapers;

/**
 * One entry of a MenuBuilder.
 */
public interface MenuEntry {
}
