/*
 * A shared handle that does nothing: dispose has no effect and tryCancel always returns false, so
 * it never cancels anything.
 */
package com.obmelia.ai.wallpapers;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, CancellableChild {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
