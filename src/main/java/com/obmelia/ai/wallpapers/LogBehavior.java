/*
 * Logging kinds; its single constant, REQUESTS, can be passed to LoginConfig.log.
 */
package com.obmelia.ai.wallpapers;

public enum LogBehavior {
    REQUESTS
}
