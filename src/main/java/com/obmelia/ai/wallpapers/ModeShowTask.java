package com.obmelia.ai.wallpapers;

/**
 * Shows the delegate's action mode view.
 */
public class ModeShowTask {
    public final DelegateImpl delegate;

    public ModeShowTask(DelegateImpl delegate) {
        this.delegate = delegate;
    }
}
