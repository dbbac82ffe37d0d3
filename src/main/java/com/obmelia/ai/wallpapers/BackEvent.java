package com.obmelia.ai.wallpapers;

/**
 * One step of a back gesture.
 */
public final class BackEvent {
}
