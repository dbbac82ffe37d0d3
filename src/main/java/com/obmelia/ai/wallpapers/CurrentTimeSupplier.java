/*
 * Zero-argument Kotlin function singleton that returns the current wall-clock time in
 * milliseconds, as a boxed Long, on each call.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentTimeSupplier extends Lambda implements Function0 {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

    public CurrentTimeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
