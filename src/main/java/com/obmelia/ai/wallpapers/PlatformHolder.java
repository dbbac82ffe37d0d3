package com.obmelia.ai.wallpapers;

/**
 * The TLS platform the app runs on.
 */
public final class PlatformHolder {
    public static final PlatformHolder current = new PlatformHolder();
}
