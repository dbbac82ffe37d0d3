/*
 * Holds the suspended state of InAppMessagesManager.listInAppMessages and re-enters that function
 * when the coroutine resumes.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class ListInAppMessagesContinuation extends ContinuationImpl {

    /**
     * The value or failure handed over on resumption, for the re-entered function to read.
     */
    Object result;

    /**
     * The state-machine position of the suspended function.
     */
    int label;

    final InAppMessagesManager manager;

    Object savedArg;

    public ListInAppMessagesContinuation(final InAppMessagesManager manager, final Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the function continue from label instead of starting over.
        return (this.manager).listInAppMessages(this);
    }
}
