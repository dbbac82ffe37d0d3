/*
 * Suspended-call state for IdentityBackendService.getIdentityFromSubscription: label is the resume
 * point and result the value resumed with.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class IdentityFromSubscriptionContinuation extends ContinuationImpl {
    int label;
    Object result;
    final IdentityBackendService this$0;

    public IdentityFromSubscriptionContinuation(IdentityBackendService service, Continuation completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        // The sign bit marks a resume, and the null arguments are not read again; the service
        // takes its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getIdentityFromSubscription(null, null, this);
    }
}
