package com.obmelia.ai.wallpapers;

/**
 * A sign-in error with its error code (0 unknown, 2 provider error, 5 merge conflict).
 */
public class AuthUiException extends Exception {
    public final int errorCode;

    public AuthUiException(int errorCode) {
        this.errorCode = errorCode;
    }

    public AuthUiException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public AuthUiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
