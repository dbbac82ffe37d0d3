/*
 * Empty marker interface with no methods.
 */
package com.obmelia.ai.wallpapers;

public interface Marker4 {
}
