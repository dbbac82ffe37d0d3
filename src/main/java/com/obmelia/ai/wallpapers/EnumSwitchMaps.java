/*
 * Precomputed tables that turn FailureType and DeliveryChannel ordinals into fixed case numbers,
 * which switch statements can branch on independent of declaration order.
 */
package com.obmelia.ai.wallpapers;

/** @noinspection unused*/
public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexed by ordinal: RETRYABLE maps to 1 and so on through MISSING at 5, and any other
        // FailureType constant stays 0.
        int[] failureMapping = new int[FailureType.values().length];
        failureMapping[FailureType.RETRYABLE.ordinal()] = 1;
        failureMapping[FailureType.CONFLICT.ordinal()] = 2;
        failureMapping[FailureType.INVALID.ordinal()] = 3;
        failureMapping[FailureType.UNAUTHORIZED.ordinal()] = 4;
        failureMapping[FailureType.MISSING.ordinal()] = 5;
        $EnumSwitchMapping$0 = failureMapping;
        // SMS maps to 1 and EMAIL to 2; any other channel stays 0.
        int[] channelMapping = new int[DeliveryChannel.values().length];
        channelMapping[DeliveryChannel.SMS.ordinal()] = 1;
        channelMapping[DeliveryChannel.EMAIL.ordinal()] = 2;
        $EnumSwitchMapping$1 = channelMapping;
    }
}
