package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * One desktop collection from the "Desk-Categories" reply, shown as a row in the desktop tab.
 */
public class DeskCategory {
    public int id;
    public String name;
    public String tagline;
    public int featured;
    public int wallpaperCount;
    /** Preview image URLs, the first one is the row's and the collection header's image. */
    public List previews;
    public boolean paid;
    /** The pack ZIP, present only when the user may download it. */
    public String url;
}
