package com.obmelia.ai.wallpapers;

import java.io.Closeable;

/**
 * Closes things, ignoring what closing throws (runtime exceptions still propagate).
 */
public final class CloseQuietly {
    public static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
