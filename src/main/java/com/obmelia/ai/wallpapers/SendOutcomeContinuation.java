/*
 * Holds the saved locals, state label and result for a suspended sendUniqueOutcomeEvent call on
 * OutcomeEventSender.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class SendOutcomeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final OutcomeEventSender this$0;

    public SendOutcomeContinuation(OutcomeEventSender outcomeEventSender, Continuation continuation) {
        super(continuation);
        this.this$0 = outcomeEventSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters sendUniqueOutcomeEvent with null arguments
        // and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendUniqueOutcomeEvent(null, null, this);
    }
}
