/*
 * Holds the suspended state of InAppMessageInitializer.initInAppMessage, with label as the resume
 * point and result as the incoming value.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class InAppMessageContinuation extends ContinuationImpl {
    int label;
    Object result;
    final InAppMessageInitializer this$0;

    public InAppMessageContinuation(InAppMessageInitializer initializer, Continuation continuation) {
        super(continuation);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null because, once resumed, the function takes its state from
        // this continuation rather than from its parameters.
        return this.this$0.initInAppMessage(null, null, null, this);
    }
}
