package com.obmelia.ai.wallpapers;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The trace of one channel; its events are also written to the java.util.logging logger.
 */
public final class ChannelTracer {
    public static final Logger logger = Logger.getLogger(ChannelTracer.class.getName());
    public final Object lock = new Object();
    public final LogId logId;

    public ChannelTracer(LogId logId) {
        this.logId = logId;
    }

    public static void logOnly(LogId logId, Level level, String description) {
        if (logger.isLoggable(level)) {
            logger.log(level, "[" + logId + "] " + description);
        }
    }
}
