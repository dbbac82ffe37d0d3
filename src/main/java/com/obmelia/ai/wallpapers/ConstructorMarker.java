package com.obmelia.ai.wallpapers;

/**
 * Marker argument of the public constructors of the static-holder classes; it carries nothing.
 */
public final class ConstructorMarker {
}
