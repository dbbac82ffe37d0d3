/*
 * An empty final class with no members.
 */
package com.obmelia.ai.wallpapers;

public final class NoOpMarker {
}
