package com.obmelia.ai.wallpapers;

/**
 * Attributes of an address group; EMPTY is the set without any.
 */
public final class AddressAttributes {
    public static final AddressAttributes EMPTY = new AddressAttributes();
}
