package com.obmelia.ai.wallpapers;

/** An item that handles its own click (WallpaperClickListener kind 0). */
public interface ClickTarget {
    void handleClick();
}
