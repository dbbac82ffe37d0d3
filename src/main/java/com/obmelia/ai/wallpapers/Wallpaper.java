package com.obmelia.ai.wallpapers;

/**
 * One phone wallpaper of a list reply ("Wallpaper" items). url is null when the user may not use
 * it (locked); featured is "0" for a free one.
 */
public class Wallpaper {
    /** "url": the full image, or null when locked. */
    public String url;
    /** "id". */
    public String id;
    /** "thumb_url". */
    public String thumbUrl;
    /** "title". */
    public String title;
    /** "Category_name". */
    public String categoryName;
    /** The first id of "cat_id". */
    public String categoryId;
    /** "featured". */
    public String featured;
}
