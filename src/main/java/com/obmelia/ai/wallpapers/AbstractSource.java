/*
 * Passes reads straight through to the codec's source and, when a read throws IOException, marks
 * the codec's connection failed and closes this source before rethrowing. Closing needs the codec
 * in state 5; it swaps this source's timeout delegate for Timeout.NONE and clears the old
 * delegate's deadline and timeout.
 */
package com.obmelia.ai.wallpapers;

import java.io.IOException;

import okio.Timeout;

public abstract class AbstractSource implements SourceStream {
   public boolean closed;
   public final StreamCodec stream;
   public final DelegatingTimeout timeout;

   public AbstractSource(StreamCodec codec) {
      this.stream = codec;
      this.timeout = new DelegatingTimeout(codec.source.timeout());
   }

   // Detaches the timeout and moves the codec from state 5 to the closed state 6.
   public final void closeSource() {
      StreamCodec codec = this.stream;
      int state = codec.state;
      // Closing an already closed codec does nothing, so repeated calls are harmless.
      if(state == 6) {
         return;
      }

      if(state != 5) {
         throw new IllegalStateException("state: " + codec.state);
      }

      DelegatingTimeout timeout = this.timeout;
      Timeout oldDelegate = timeout.delegate;
      // The delegate is replaced before the old one is cleared, so later timeout calls reach
      // Timeout.NONE.
      timeout.delegate = Timeout.NONE;
      oldDelegate.clearDeadline();
      oldDelegate.clearTimeout();
      codec.state = 6;
   }

   @Override
   public long read(DataBuffer sink, long byteCount) {
      try {
         StreamCodec codec = this.stream;
         NullChecks.checkParameter(sink, "sink");

         try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
               throw (IOException) null;
            }
            return codec.source.read(sink, byteCount);
         } catch (IOException e) {
            // If the codec is in neither state 5 nor 6, closeSource throws IllegalStateException
            // here and the IOException is not rethrown.
            codec.connection.markFailed();
            this.closeSource();
            throw e;
         }
      } catch (Throwable thrown) {
         // rethrow passes checked exceptions on unchanged, since read declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
