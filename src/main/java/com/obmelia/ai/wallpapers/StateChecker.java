/*
 * Contract with two boolean queries that report whether the implementer is loading and whether it
 * is ready.
 */
package com.obmelia.ai.wallpapers;

public interface StateChecker {
    boolean isLoading();

    boolean isReady();
}
