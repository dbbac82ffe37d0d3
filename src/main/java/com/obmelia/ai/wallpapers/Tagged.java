/*
 * Marker interface with no members. Implementing it adds no methods.
 */
package com.obmelia.ai.wallpapers;

public interface Tagged {
}
