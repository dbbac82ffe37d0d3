/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.obmelia.ai.wallpapers;

public interface PlaceholderMarker {
}
