package com.obmelia.ai.wallpapers;

/**
 * The state of a suspended call: invokeSuspend re-enters the call with this object.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
