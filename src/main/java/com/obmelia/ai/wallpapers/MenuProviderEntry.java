package com.obmelia.ai.wallpapers;

/**
 * A menu provider added to a toolbar's menu host, with the host whose menu it prepares.
 */
public final class MenuProviderEntry {
    public Host host;

    public interface Host {
        void prepareMenu();
    }
}
