/*
 * A two-argument coroutine body that hands its work to withContext and ignores the scope argument
 * it is given.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs the block on the main thread and suspends until it is done.
 */
public final class SwitchToMainBlock implements Function2<CoroutineScope, Continuation, Object> {
    public final Function1 block;

    public SwitchToMainBlock(Function1 block, Continuation completion) {
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        // withContext switches to the main dispatcher and runs the block with the inner
        // continuation. It then resumes the caller with the block's result, so invoke may return
        // the suspension marker instead of a value.
        return BuildersKt.withContext(Dispatchers.getMain(), (s, c) -> block.invoke(c), continuation);
    }
}
