package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * A list of addresses that count as one endpoint, with their attributes; groups with equal
 * addresses and attributes are equal, so they can key a map.
 */
public final class AddressGroup {
    public final List addresses;
    public final AddressAttributes attributes;

    public AddressGroup(List addresses, AddressAttributes attributes) {
        this.addresses = addresses;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        AddressGroup other = (AddressGroup) o;
        return addresses.equals(other.addresses) && attributes.equals(other.attributes);
    }

    @Override
    public final int hashCode() {
        return addresses.hashCode() * 31 + attributes.hashCode();
    }
}
