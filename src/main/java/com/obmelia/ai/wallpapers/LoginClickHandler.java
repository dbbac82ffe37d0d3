package com.obmelia.ai.wallpapers;

/** The login button's click handler; CrashGuard guards its code under this class. */
public final class LoginClickHandler {
}
