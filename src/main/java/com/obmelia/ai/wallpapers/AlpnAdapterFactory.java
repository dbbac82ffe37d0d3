package com.obmelia.ai.wallpapers;

/**
 * Makes the socket adapter for the sockets it matches.
 */
public final class AlpnAdapterFactory {
}
