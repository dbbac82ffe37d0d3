/*
 * An interface with no members; implementing it adds only the type itself.
 */
package com.obmelia.ai.wallpapers;

public interface Marker5 {
}
