package com.obmelia.ai.wallpapers;

/** The push SDK's source of the current time. */
public interface TimeProvider {
}
