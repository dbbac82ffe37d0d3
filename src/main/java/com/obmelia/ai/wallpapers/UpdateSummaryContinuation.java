/*
 * Saved state for a suspending call to
 * SummaryController.internalUpdateSummaryNotificationAfterChildRemoved. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls that method again with null, false and this
 * object. It returns that call's result.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class UpdateSummaryContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;
    final SummaryController this$0;

    public UpdateSummaryContinuation(SummaryController summaryController, Continuation continuation) {
        super(continuation);
        this.this$0 = summaryController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.internalUpdateSummaryNotificationAfterChildRemoved(null, false, this);
    }
}
