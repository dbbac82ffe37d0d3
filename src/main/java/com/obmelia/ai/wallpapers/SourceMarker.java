/*
 * Marker interface that adds no members to BaseMarker.
 */
package com.obmelia.ai.wallpapers;

public interface SourceMarker extends BaseMarker {
}
