package com.obmelia.ai.wallpapers;

/**
 * Wraps an action mode's callback for the delegate; ending the mode hides the mode view.
 */
public class ModeCallbackWrapper {
    public final DelegateImpl delegate;

    public ModeCallbackWrapper(DelegateImpl delegate) {
        this.delegate = delegate;
    }
}
