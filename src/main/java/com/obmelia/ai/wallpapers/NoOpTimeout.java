/*
 * An okio Timeout that never expires: setting a deadline or a duration changes nothing, and
 * throwIfReached never throws.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long timeoutNanos) {
        // Returns itself without storing the value, so chained calls keep working.
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long duration, TimeUnit unit) {
        PurchaseSignatureVerifier.checkParameterIsNotNull(unit, "unit");
        return this;
    }
}
