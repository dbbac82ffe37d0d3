package com.obmelia.ai.wallpapers;

/**
 * Logs a channel's events at a level: 1 debug, 2 info, 3 warning, 4 error.
 */
public abstract class ChannelLoggerBase {
    public abstract void log(int channelLevel, String description);

    public abstract void logFormatted(int channelLevel, String messageFormat, Object... args);
}
