package com.obmelia.ai.wallpapers;

/** Hands out the registered service of a type. */
public interface ServiceLocator {
    <T> T getService(Class<T> type);
}
