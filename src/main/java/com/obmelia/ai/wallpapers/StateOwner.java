package com.obmelia.ai.wallpapers;

/**
 * Holds a state that list steps check before they change the list.
 */
public interface StateOwner {
    Object currentState();
}
