package com.obmelia.ai.wallpapers;

/**
 * The settings a client is made with.
 */
public final class ClientConfig {
}
