/*
 * Records where DismissTimerController.startDismissTimerIfNeeded paused, and when resumed it hands
 * itself back to that method.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class DismissTimerContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DismissTimerController this$0;

    public DismissTimerContinuation(DismissTimerController dismissTimerController, Continuation continuation) {
        super(continuation);
        this.this$0 = dismissTimerController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startDismissTimerIfNeeded(this);
    }
}
