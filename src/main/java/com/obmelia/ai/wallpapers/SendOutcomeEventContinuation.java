/*
 * Keeps sendAndCreateOutcomeEvent's state across a suspension: J$0 a long local, L$0 to L$2 object
 * locals, label the resume point, and result the awaited value.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

// Holds the suspended state of OutcomeEventHandler.sendAndCreateOutcomeEvent.
public final class SendOutcomeEventContinuation extends ContinuationBase {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final OutcomeEventHandler this$0;

    public SendOutcomeEventContinuation(OutcomeEventHandler outcomeEventHandler, Continuation continuation2) {
        super(continuation2);
        this.this$0 = outcomeEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resumption through this object; the
        // other arguments are passed as null or zero.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAndCreateOutcomeEvent(null, 0.0f, 0L, null, this);
    }
}
