package com.obmelia.ai.wallpapers;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that ignores every setting and returns itself, so chained calls have no effect.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout d(long timeoutNanos) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final Timeout g(long duration, TimeUnit unit) {
        PurchaseSignatureVerifier.checkParameterIsNotNull(unit, "unit");
        return this;
    }
}
