/*
 * Suspending lookup of the identity for an app's subscription id, answered through the
 * continuation.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface IdentityBackendService {
    Object getIdentityFromSubscription(String appId, String subscriptionId, Continuation continuation);
}
