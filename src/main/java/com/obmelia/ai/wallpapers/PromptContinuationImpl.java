/*
 * Continuation that resumes PromptHandler.handlePrompt. On resume it stores the result, sets the
 * top bit of label and re-enters handlePrompt with itself as the continuation.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class PromptContinuationImpl extends ContinuationBase {
    final PromptHandler this$0;
    Object result;
    int label;

    public PromptContinuationImpl(PromptHandler promptHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = promptHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this$0.handlePrompt(this);
    }
}
