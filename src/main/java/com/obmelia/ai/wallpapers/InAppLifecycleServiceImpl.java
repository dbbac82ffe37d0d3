/*
 * Callbacks for a message being displayed, about to dismiss and dismissed.
 */
package com.obmelia.ai.wallpapers;

public interface InAppLifecycleServiceImpl {
    void messageWasDismissed(Message message);

    void messageWasDisplayed(Message message);

    void messageWillDismiss(Message message);
}
