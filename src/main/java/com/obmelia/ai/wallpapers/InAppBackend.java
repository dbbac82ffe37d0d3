/*
 * Holds one untyped device-service reference, which starts as null.
 */
package com.obmelia.ai.wallpapers;

public final class InAppBackend {
    public Object _deviceService;
}
