/*
 * Five kinds of failure, from RETRYABLE to CONFLICT, for callers to branch on.
 */
package com.obmelia.ai.wallpapers;

public enum FailureType {
    RETRYABLE, UNAUTHORIZED, MISSING, INVALID, CONFLICT
}
