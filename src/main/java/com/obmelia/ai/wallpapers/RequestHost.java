/*
 * Empty marker type passed as the host to RequestHandler.handle.
 */
package com.obmelia.ai.wallpapers;

public interface RequestHost {
}
