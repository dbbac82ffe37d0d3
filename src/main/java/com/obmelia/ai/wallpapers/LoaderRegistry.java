package com.obmelia.ai.wallpapers;

/**
 * The model loaders made by one factory.
 */
public final class LoaderRegistry {
    public final LoaderFactory factory;

    public LoaderRegistry(LoaderFactory factory) {
        this.factory = factory;
    }
}
