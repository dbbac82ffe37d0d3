package com.obmelia.ai.wallpapers;

/**
 * One attempt of a retriable call, on its own stream.
 */
public final class RetrySubstream {
    public ClientStream stream;
}
