/*
 * Holds the suspended state of TriggerListener.evaluateInAppMessages. The L$ fields keep locals
 * across suspension, label records the resume point, and result holds the value the call resumes
 * with.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class EvaluateInAppMessagesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TriggerListener this$0;

    public EvaluateInAppMessagesContinuation(TriggerListener triggerListener, Continuation continuation) {
        super(continuation);
        this.this$0 = triggerListener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, which the suspend function checks and
        // clears before it uses label as its state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateInAppMessages(this);
    }
}
