/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package com.obmelia.ai.wallpapers;

public interface Marker3 {
}
