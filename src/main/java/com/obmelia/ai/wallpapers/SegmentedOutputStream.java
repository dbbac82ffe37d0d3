/*
 * Both write methods append to current, which is always the last entry of buffers, so the list
 * holds the segments in write order.
 */
package com.obmelia.ai.wallpapers;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Collects written bytes into a list of buffers, starting a larger one whenever the current one is full.
 */
public final class SegmentedOutputStream extends OutputStream {
  
  public BufferWriter current;
  public final ByteStreamConfig owner;
  public final ArrayList buffers = new ArrayList<>();

  public SegmentedOutputStream(ByteStreamConfig config) {
    owner = config;
  }

  @Override
  public void write(int b) {
    if (current == null || current.remaining <= 0) {
      // With no segment or no room left, the byte takes the array path. A first single-byte write
      // therefore requests a segment of length 1.
      write(new byte[] { (byte) b }, 0, 1);
      return;
    }
    current.sink.writeByte((byte) b);
    current.remaining--;
    current.written++;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    if(current == null) {
      current = ByteArrays.allocate(len);
      buffers.add(current);
    }

    while(len > 0) {
      int arrayLen = Math.min(len, current.remaining);
      if(arrayLen == 0) {
        // Requests max(pending bytes, twice the full segment's written count). For example, 16
        // written with 5 pending requests 32, and 16 written with 40 pending requests 40.
        int newSize = Math.max(len, current.written * 2);
        current = ByteArrays.allocate(newSize);
        buffers.add(current);
      } else {
         current.write(b, off, arrayLen);

         off += arrayLen;
         len -= arrayLen;

      }
    }


  }
}
