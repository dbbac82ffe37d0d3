/*
 * Maps each listed OperationResult ordinal to a case number from 1 to 7, giving a switch over the
 * enum a dense int table. Constants that are not listed keep the value 0.
 */
package com.obmelia.ai.wallpapers;

public abstract class DownloadStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array by values().length gives every constant's ordinal a slot.
        int[] mapping = new int[OperationResult.values().length];
        mapping[OperationResult.SUCCESS.ordinal()] = 1;
        mapping[OperationResult.FAIL_UNAUTHORIZED.ordinal()] = 2;
        mapping[OperationResult.FAIL_NORETRY.ordinal()] = 3;
        mapping[OperationResult.FAIL_CONFLICT.ordinal()] = 4;
        mapping[OperationResult.SUCCESS_STARTING_ONLY.ordinal()] = 5;
        mapping[OperationResult.FAIL_RETRY.ordinal()] = 6;
        mapping[OperationResult.FAIL_PAUSE_OPREPO.ordinal()] = 7;
        $EnumSwitchMapping$0 = mapping;
    }
}
