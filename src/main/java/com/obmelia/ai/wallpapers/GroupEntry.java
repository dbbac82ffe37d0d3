package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * One group of a grouped pool: the pooled values under one key, linked into a circular list. A new
 * entry links to itself.
 */
public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry next;
    public GroupEntry prev;

    public GroupEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
