/*
 * Callbacks with no arguments for a message view being shown, closing and closed.
 */
package com.obmelia.ai.wallpapers;

public interface InAppMessageViewListener {
    void onMessageWasDismissed();

    void onMessageWasDisplayed();

    void onMessageWillDismiss();
}
