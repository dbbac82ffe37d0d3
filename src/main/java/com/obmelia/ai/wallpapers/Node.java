/*
 * Mutable record that ties a LayoutWidget item to links to other widgets, counters and state
 * flags; the constructor fixes only item, size and horizontal.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

public final class Node {
    public LayoutWidget parent;
    public LayoutWidget child;
    public LayoutWidget sibling;

    public int depth;
    public int index;
    public float offset;
    public boolean pressed;
    public boolean hovered;
    public boolean selected;
    public boolean focused;
    public LayoutWidget prev;
    public final LayoutWidget item;
    public final int size;
    public final boolean horizontal;
    /**
     * Stays null until other code assigns a list.
     */
    public ArrayList entries;
    public LayoutWidget next;
    public LayoutWidget last;

    public Node(LayoutWidget item, int size, boolean horizontal) {
        this.offset = 0.0F;
        this.item = item;
        this.size = size;
        this.horizontal = horizontal;
    }
}
