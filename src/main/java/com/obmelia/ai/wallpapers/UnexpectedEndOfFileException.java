/*
 * Signals that input ended before all the expected data was read.
 */
package com.obmelia.ai.wallpapers;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
