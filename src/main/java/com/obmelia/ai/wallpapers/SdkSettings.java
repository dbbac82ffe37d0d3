package com.obmelia.ai.wallpapers;

import java.util.EnumSet;
import java.util.Set;

/**
 * Which kinds of log output are turned on; none are unless added.
 */
public final class SdkSettings {
    public static final SdkSettings instance = new SdkSettings();
    public static final Set<LogBehavior> loggingBehaviors = EnumSet.noneOf(LogBehavior.class);

    public static boolean isLoggingBehaviorEnabled(LogBehavior behavior) {
        return loggingBehaviors.contains(behavior);
    }
}
