package com.obmelia.ai.wallpapers;

/**
 * A sign-in error by code (6: no e-mail to match the link's).
 */
public class SignInException extends AuthUiException {
    public SignInException(int errorCode) {
        super(errorCode);
    }
}
