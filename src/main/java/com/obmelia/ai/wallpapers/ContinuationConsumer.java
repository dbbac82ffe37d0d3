package com.obmelia.ai.wallpapers;

import java.util.function.Consumer;

public final class ContinuationConsumer implements qw {
    public final lx context;
    public final Consumer consumer;

    public ContinuationConsumer(ResultConsumer resultConsumer, lx context) {
        this.context = context;
        this.consumer = resultConsumer;
    }

    @Override
    public final lx getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        // A kp2 result counts as a failure and is passed on with a null value. Any other object is
        // passed as the value.
        boolean isSuccess = !(result instanceof kp2);
        Object v = null;
        if (!(result instanceof kp2)) {
            v = result;
        }
        // lp2.a runs on every result before the consumer sees it.
        lp2.a(result);
        this.consumer.accept(new ContinuationResult(isSuccess, v));
    }
}
