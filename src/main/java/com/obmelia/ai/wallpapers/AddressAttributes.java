package com.obmelia.ai.wallpapers;

/**
 * Attributes of an address group; EMPTY is the set without any.
 */
public final class AttributeSet {
    public static final AttributeSet EMPTY = new AttributeSet();
}
