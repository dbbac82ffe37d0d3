/*
 * Creates a subscription as a suspending call that resumes through the given Continuation.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface SubscriptionBackendService {
    Object createSubscription(Object aliasLabel, Object subscription, Continuation continuation);
}
