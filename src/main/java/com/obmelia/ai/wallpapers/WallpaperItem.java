package com.obmelia.ai.wallpapers;

/**
 * One desktop wallpaper from a "DesktopWallpapers" list. url is null when the user may not use the
 * wallpaper (a locked premium item).
 */
public class WallpaperItem {
    public String url;
    public String id;
    public String thumbUrl;
    public String title;
    public String categoryName;
    /** First id of "desk_cat_id", the desktop collection the wallpaper belongs to. */
    public String categoryId;
    /** "0" for a free wallpaper. */
    public String featured;
}
