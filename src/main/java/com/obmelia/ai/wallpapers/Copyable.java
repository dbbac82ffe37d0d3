/*
 * Marker interface that adds no members beyond Cloneable.
 */
package com.obmelia.ai.wallpapers;

public interface Copyable extends Cloneable {}
