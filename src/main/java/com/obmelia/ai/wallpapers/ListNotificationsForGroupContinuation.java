/*
 * Suspended-call state for NotificationRepository.listNotificationsForGroup, with L$0 as a saved
 * local.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class ListNotificationsForGroupContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final NotificationRepository this$0;

    public ListNotificationsForGroupContinuation(NotificationRepository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the service then continues from label and L$0 instead of
        // the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listNotificationsForGroup(null, this);
    }
}
