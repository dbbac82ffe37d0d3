package com.obmelia.ai.wallpapers;

/**
 * A remote method, by its full name ("service/method").
 */
public final class CallMethod {
    public final String fullName;

    public CallMethod(String fullName) {
        this.fullName = fullName;
    }
}
