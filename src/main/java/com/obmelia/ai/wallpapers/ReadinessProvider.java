/*
 * A contract that reports whether a provider is ready and exposes its ProviderConfig.
 */
package com.obmelia.ai.wallpapers;

public interface ReadinessProvider {

    boolean isReady();

    ProviderConfig getConfig();

}
