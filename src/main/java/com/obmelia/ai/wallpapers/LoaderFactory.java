package com.obmelia.ai.wallpapers;

/**
 * Builds the model loader of one kind of model, from the registry of all loaders.
 */
public interface LoaderFactory {
    DataLoader build(LoaderFactorySet factories);
}
