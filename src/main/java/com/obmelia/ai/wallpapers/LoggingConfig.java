package com.obmelia.ai.wallpapers;

/**
 * How a component logs.
 */
public interface LoggingConfig {
}
