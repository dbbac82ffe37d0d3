/*
 * A Kotlin zero-argument function whose invoke always returns 10; the shared INSTANCE lets callers
 * reuse one object, and super(0) sets the arity.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantTenSupplier extends Lambda implements Function0 {
    public static final ConstantTenSupplier INSTANCE = new ConstantTenSupplier();

    public ConstantTenSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 10;
    }
}
