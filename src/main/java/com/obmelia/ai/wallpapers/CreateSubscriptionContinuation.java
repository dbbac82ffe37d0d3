/*
 * Holds the suspended state of SubscriptionBackendService.createSubscription in Kotlin's coroutine
 * scheme: L$0 and L$1 keep saved locals and label the resume point.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class CreateSubscriptionContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SubscriptionBackendService this$0;

    public CreateSubscriptionContinuation(SubscriptionBackendService service, Continuation completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume. The call passes null arguments, and
        // createSubscription takes its state from this object instead.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSubscription(null, null, this);
    }
}
