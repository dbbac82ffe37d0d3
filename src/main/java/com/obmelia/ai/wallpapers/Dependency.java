package com.obmelia.ai.wallpapers;

/**
 * Something that updates when a node it depends on is resolved.
 */
public interface Dependency {
    void update(Dependency node);
}
