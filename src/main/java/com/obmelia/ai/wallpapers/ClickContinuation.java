/*
 * Saved state for a suspending call to TriggerListener.fireRESTCallForClick. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label and calls that method again with null
 * arguments and this object as its continuation. It returns whatever that call returns.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class ClickContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TriggerListener this$0;

    public ClickContinuation(TriggerListener triggerListener, Continuation continuation) {
        super(continuation);
        this.this$0 = triggerListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fireRESTCallForClick(null, null, this);
    }
}
