/*
 * Declares an empty interface that has no methods to implement.
 */
package com.obmelia.ai.wallpapers;

public interface MarkerInterface2 {
}
