package com.obmelia.ai.wallpapers;

/**
 * An HTTP/1 exchange codec: the connection it runs on, its response source and its state.
 */
public class StreamCodec {
    public Connection connection;
    public BufferedInput source;
    public int state;

    public interface Connection {
        /** Stops new exchanges on the connection after a failure. */
        void markFailed();
    }
}
