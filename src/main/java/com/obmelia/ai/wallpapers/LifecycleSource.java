/*
 * An empty interface with no methods.
 */
package com.obmelia.ai.wallpapers;

public interface LifecycleSource {
}
