package com.obmelia.ai.wallpapers;

/** An authentication token; the current one is null after a log-out. */
public final class AuthTokenHolder {
    public static AuthTokenHolder current;

    public static void setCurrent(AuthTokenHolder token) {
        current = token;
    }
}
