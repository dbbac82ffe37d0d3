package com.obmelia.ai.wallpapers;

/**
 * API 31 and higher start a typed foreground service with the same call as API 29.
 */
public final class ForegroundStarterApi31 extends ForegroundStarterApi29 {
}
