/*
 * Kotlin one-argument function that receives a Throwable cause. It passes the stored block and
 * value, with null as the third argument, to CoroutineUtils.resolveResult. When that returns a
 * PendingResult, it completes the stored continuation with it through Helpers.complete. The cause
 * is cast but not otherwise used.
 */
package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements Function1 {
    public final Continuation continuation;
    public final Object value;
    public final Function1 block;

    public CancelHandler(Function1 locationCallback, Object obj, Continuation continuation) {
        super(1);
        this.block = locationCallback;
        this.value = obj;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        PendingResult pendingResultResolve = CoroutineUtils.resolveResult(this.block, this.value, null);
        // A null result means the continuation is left untouched.
        if (pendingResultResolve != null) {
            Helpers.complete(this.continuation, pendingResultResolve);
        }
        return Unit.INSTANCE;
    }
}
