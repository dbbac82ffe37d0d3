/*
 * Builds a LaunchCallback from the stored ClientConfig, paired with FallbackValue.DEFAULT.
 */
package com.obmelia.ai.wallpapers;

import com.google.common.base.Preconditions;

public final class ClientFactory extends ConfigProviderBase {
    public final ClientConfig config;

    public ClientFactory(ClientConfig config) {
        this.config = config;
    }

    @Override
    public final LaunchCallback createClient() {
        DynamicHolder holder = new DynamicHolder();
        ClientConfig config = this.config;
        // Throws NullPointerException with the message config when no config was given, before any
        // holder state is used.
        Preconditions.checkNotNull(config, "config");
        holder.primary = config;
        FallbackValue fallback = FallbackValue.DEFAULT;
        SharedHelpers.checkValue(holder.secondary);
        return new LaunchCallback(fallback, config);
    }
}
