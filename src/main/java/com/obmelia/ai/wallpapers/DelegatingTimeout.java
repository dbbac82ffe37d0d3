package com.obmelia.ai.wallpapers;

import okio.Timeout;

/**
 * A timeout whose delegate can be swapped while the wrapper object stays the same.
 */
public final class DelegatingTimeout extends Timeout {
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }
}
