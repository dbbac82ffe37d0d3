package com.obmelia.ai.wallpapers;

/**
 * A state of a job that has not completed yet.
 */
public interface PendingState {
}
