/*
 * Maps a key, options and host to a RequestResult.
 */
package com.obmelia.ai.wallpapers;

public interface RequestHandler {
    RequestResult handle(RequestKey key, RequestOptions options, RequestHost host);
}
