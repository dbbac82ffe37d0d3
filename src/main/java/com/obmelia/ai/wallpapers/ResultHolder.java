package com.obmelia.ai.wallpapers;

import java.io.IOException;

/**
 * Keeps the exception a read failed with, if any, for whoever handles the result.
 */
public final class ResultHolder {
    public IOException exception;
}
