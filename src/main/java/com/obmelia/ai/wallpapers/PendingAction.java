package com.obmelia.ai.wallpapers;

/**
 * An action held until it can be performed.
 */
public interface PendingAction {
    void perform();
}
