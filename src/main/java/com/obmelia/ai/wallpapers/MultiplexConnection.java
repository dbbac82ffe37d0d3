package com.obmelia.ai.wallpapers;

import java.io.IOException;

/**
 * A connection carrying several streams; its writer sends the frames.
 */
public abstract class MultiplexConnection {
    public FrameWriter writer;

    /** Ends the connection after an I/O failure. */
    public abstract void fail(IOException e);

    public interface FrameWriter {
        /** Lets the peer send increment more bytes on the stream (0: on the connection). */
        void sendWindowUpdate(int streamId, long increment) throws IOException;
    }
}
