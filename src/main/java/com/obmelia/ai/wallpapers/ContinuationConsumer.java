package com.obmelia.ai.wallpapers;

import java.util.function.Consumer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationConsumer implements Continuation {
    public final CoroutineContext context;
    public final Consumer consumer;

    public ContinuationConsumer(Consumer resultConsumer, CoroutineContext context) {
        this.context = context;
        this.consumer = resultConsumer;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        // A Result.Failure result counts as a failure and is passed on with a null value. Any other object is
        // passed as the value.
        boolean isSuccess = !(result instanceof Result.Failure);
        Object v = null;
        if (!(result instanceof Result.Failure)) {
            v = result;
        }
        // throwOnFailure runs on every result before the consumer sees it.
        ResultKt.throwOnFailure(result);
        this.consumer.accept(new ContinuationResult(isSuccess, v));
    }
}
