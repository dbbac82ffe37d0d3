package com.obmelia.ai.wallpapers;

/** Tracks the push SDK's notification events. */
public interface EventTracker {
}
