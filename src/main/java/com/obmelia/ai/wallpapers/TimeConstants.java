/*
 * Holds shared time values; ONE_DAY_MILLIS equals 86,400,000 milliseconds.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
