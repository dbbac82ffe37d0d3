/*
 * A stateless no-argument Kotlin function object that returns Boolean.FALSE on every call; reuse
 * the shared INSTANCE.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
