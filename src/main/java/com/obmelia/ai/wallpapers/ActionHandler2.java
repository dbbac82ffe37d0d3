/*
 * Abstract handler that turns a retry context and action into a RetryResult.
 */
package com.obmelia.ai.wallpapers;

public abstract class ActionHandler2 {

    public abstract RetryResult handle(RetryContext retryContext, RetryAction action);
}
