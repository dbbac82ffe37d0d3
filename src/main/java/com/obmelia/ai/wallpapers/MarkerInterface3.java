package com.obmelia.ai.wallpapers;

/**
 * Declares no methods, so implementing it adds no obligations to a class.
 */
public interface MarkerInterface3 {
  // Simple tag interface.
}
