/*
 * Shared singleton PendingState value whose only behaviour is naming itself "Active" through
 * toString.
 */
package com.obmelia.ai.wallpapers;

public final class ActiveState implements PendingState {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
