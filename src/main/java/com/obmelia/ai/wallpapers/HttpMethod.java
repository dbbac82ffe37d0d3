/*
 * Lists three HTTP request methods: GET, POST and DELETE.
 */
package com.obmelia.ai.wallpapers;

public enum HttpMethod {
    GET,
    POST,
    DELETE;
}
