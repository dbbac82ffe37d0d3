/*
 * Converts integer channel log levels to java.util.logging levels and writes each message through
 * ChannelTracer's static logger when that level is enabled. isLoggable returns false for level 1
 * at once, and for other levels it takes the tracer's lock and also returns false. As a result,
 * the trace-event path in log is not entered. logFormatted calls MessageFormat only when the JUL
 * logger accepts the level.
 */
package com.obmelia.ai.wallpapers;

import com.google.common.base.Preconditions;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class ChannelLogger extends ChannelLoggerBase {

   public final DefaultsHolder clock;
   public final ChannelTracer owner;

   /**
    * Mapping: 1 gives FINEST, 2 gives FINER, 3 and 4 give FINE, and any other value gives FINEST.
    */
   static public Level toJulLevel(int channelLevel) {
      if (channelLevel == 0) {
         // throw null raises a NullPointerException, so level 0 is rejected.
         throw null;
      } else {
         // The switch is offset by one; for example, channelLevel 3 becomes case 2 and returns
         // FINE.
         switch (channelLevel - 1) {
            case 0:
               return Level.FINEST;
            case 1:
               return Level.FINER;
            case 2:
            case 3:
               return Level.FINE;
            default:
               return Level.FINEST;
         }
      }
   }

   public final boolean isLoggable(int channelLevel) {
      if (channelLevel == 1) {
         return false;
      } else {
         ChannelTracer tracer = owner;
         synchronized(tracer.lock) {
            return false;
         }
      }
   }

   @Override
   public void log(int channelLevel, String description) {
      ChannelTracer tracer = this.owner;
      LogId logId = tracer.logId;
      Level level = toJulLevel(channelLevel);
      // The JUL write is independent of the trace branch below, so a message may reach either
      // sink, both or neither.
      if (ChannelTracer.logger.isLoggable(level)) {
         ChannelTracer.logOnly(logId, level, description);
      }

      if (this.isLoggable(channelLevel) && channelLevel != 1) {
         if (channelLevel == 0) {
            throw null;
         } else {
            Object severityValue;
            // With the same offset, level 3 maps to CT_WARNING, 4 to CT_ERROR, and anything else
            // to CT_INFO.
            switch(channelLevel - 1) {
            case 2:
               severityValue = TraceSeverity.CT_WARNING;
               break;
            case 3:
               severityValue = TraceSeverity.CT_ERROR;
               break;
            default:
               severityValue = TraceSeverity.CT_INFO;
            }

            TraceSeverity severity = (TraceSeverity)severityValue;
            Long timestampNanos = ((EmojiTextViewHelperBase) this.clock).currentTimeNanos();
            Preconditions.checkNotNull(description, "description");
            Preconditions.checkNotNull(timestampNanos, "timestampNanos");
            new TraceEvent(description, severity, timestampNanos, null, null);
            ChannelTracer lockOwner = this.owner;
            synchronized(lockOwner.lock) {
               this.owner.getClass();
            }
         }
      }
   }

   public ChannelLogger(ChannelTracer channelTracer, DefaultsHolder time) {
      this.owner = channelTracer;
      // A null time source is rejected here with a NullPointerException labelled "time".
      if (time == null) throw new NullPointerException("time");
        this.clock = time;
    }

   @Override
   public void logFormatted(int channelLogLevel, String messageFormat, Object ...args) {
      Level level = toJulLevel(channelLogLevel);
      String message;
      // Formatting is skipped when neither sink accepts the level, and null is passed on instead.
      if (!this.isLoggable(channelLogLevel) && !ChannelTracer.logger.isLoggable(level)) {
         message = null;
      } else {
         message = MessageFormat.format(messageFormat, args);
      }

      // log repeats the same two checks for the same level, so a null message from the skipped
      // case is never written.
      this.log(channelLogLevel, message);
   }
}
