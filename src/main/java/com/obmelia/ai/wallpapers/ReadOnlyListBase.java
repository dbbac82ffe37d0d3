package com.obmelia.ai.wallpapers;

/**
 * A list that cannot be changed; subclasses give its size and elements.
 */
public abstract class ReadOnlyListBase extends kotlin.collections.AbstractList<Object> {
}
