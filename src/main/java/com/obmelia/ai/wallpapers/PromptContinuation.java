/*
 * Stores the continuation state for PromptHandler.handlePrompt. invokeSuspend saves the resumed
 * result, sets the top bit of label and re-enters handlePrompt with this object.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class PromptContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PromptHandler this$0;

    public PromptContinuation(PromptHandler promptHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = promptHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePrompt(this);
    }
}
