package com.obmelia.ai.wallpapers;

/**
 * A source of one dependency of a component.
 */
public interface DependencySource {
}
