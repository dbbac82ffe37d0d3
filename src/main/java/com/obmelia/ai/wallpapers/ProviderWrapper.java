/*
 * Holds the ModelStore given at construction in a final field.
 */
package com.obmelia.ai.wallpapers;

public final class ProviderWrapper {
    public final ModelStore store;

    public ProviderWrapper(ModelStore store) {
        this.store = store;
    }
}
