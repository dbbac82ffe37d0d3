package com.obmelia.ai.wallpapers;

/**
 * A model with no values set yet.
 */
public class PlaceholderState {
    public String address;

    public String getAddress() {
        return address;
    }
}
