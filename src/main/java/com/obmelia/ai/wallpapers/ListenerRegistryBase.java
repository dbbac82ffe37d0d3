package com.obmelia.ai.wallpapers;

/**
 * Keeps registrations that can all be removed at once.
 */
public abstract class ListenerRegistryBase {
    public abstract void unregisterAll();
}
