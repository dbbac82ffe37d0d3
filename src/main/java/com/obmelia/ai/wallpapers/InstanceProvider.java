package com.obmelia.ai.wallpapers;

/**
 * Provides an instance each time it is asked.
 */
public interface InstanceProvider {
    Object get();
}
