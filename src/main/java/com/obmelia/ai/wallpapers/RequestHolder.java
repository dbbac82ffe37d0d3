/*
 * Mutable holder for one DispatchRequest, which starts out null.
 */
package com.obmelia.ai.wallpapers;

public final class RequestHolder {
    public DispatchRequest request;
}
