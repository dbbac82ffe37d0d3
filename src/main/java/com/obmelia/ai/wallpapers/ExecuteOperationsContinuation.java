/*
 * Carries executeOperations' locals across a suspension: L$0 to L$3 keep object locals, label the
 * resume point, and result the value the awaited call produced.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

// Holds the suspended state of OperationsProcessor.executeOperations.
public final class ExecuteOperationsContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final OperationsProcessor this$0;

    public ExecuteOperationsContinuation(OperationsProcessor operationsProcessor, Continuation continuation2) {
        super(continuation2);
        this.this$0 = operationsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next entry to executeOperations as a resumption
        // through this object; the first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeOperations(null, this);
    }
}
