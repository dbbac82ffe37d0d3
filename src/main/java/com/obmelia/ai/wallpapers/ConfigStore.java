package com.obmelia.ai.wallpapers;

/** The push SDK's configuration store. */
public interface ConfigStore {
}
