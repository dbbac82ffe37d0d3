package com.obmelia.ai.wallpapers;

/**
 * One desktop wallpaper from a "DesktopWallpapers" list. url is null when the user may not use the
 * wallpaper (a locked premium item); categoryId is the first id of "desk_cat_id".
 */
public class WallpaperItem extends Wallpaper {
}
