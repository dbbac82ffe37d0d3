/*
 * Zero-argument function that sends a window update with the given increment for one stream
 * through the connection's writer. An IOException from the send is passed to connection.fail
 * instead of being thrown, and invoke always returns NoResult.VALUE.
 */
package com.obmelia.ai.wallpapers;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WindowUpdateTask extends Lambda implements Function0 {
   public final MultiplexConnection connection;
   public final long increment;
   public final int streamId;

   public WindowUpdateTask(MultiplexConnection connection, int streamId, long increment) {
      // An arity of 0 matches Function0's argument-free invoke.
      super(0);
      this.connection = connection;
      this.streamId = streamId;
      this.increment = increment;
   }

   @Override
   public final Object invoke() {
      MultiplexConnection connection = this.connection;
      int streamId = this.streamId;
      long increment = this.increment;

      try {
         connection.writer.sendWindowUpdate(streamId, increment);
      } catch (IOException e) {
         connection.fail(e);
      }

      return NoResult.VALUE;
   }
}
