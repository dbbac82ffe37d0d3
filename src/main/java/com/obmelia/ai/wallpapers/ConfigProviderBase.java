package com.obmelia.ai.wallpapers;

/**
 * Makes a client from the configuration it was given.
 */
public abstract class ConfigProviderBase {
    public abstract LaunchCallback createClient();
}
