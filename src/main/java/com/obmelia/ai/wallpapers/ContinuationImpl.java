package com.obmelia.ai.wallpapers;

/**
 * The state of a suspended call: invokeSuspend re-enters the call with this object.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
