package com.obmelia.ai.wallpapers;

/**
 * A subscriber to trigger changes.
 */
public interface TriggerEvent {
}
