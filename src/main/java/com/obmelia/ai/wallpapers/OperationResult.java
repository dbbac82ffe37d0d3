package com.obmelia.ai.wallpapers;

/**
 * How an operation sent to the backend ended.
 */
public enum OperationResult {
    SUCCESS, SUCCESS_STARTING_ONLY, FAIL_RETRY, FAIL_PAUSE_OPREPO, FAIL_UNAUTHORIZED, FAIL_NORETRY, FAIL_CONFLICT
}
