package com.obmelia.ai.wallpapers;

/**
 * What the coroutine runtime finds about where it runs: flags is 1 on Android (android.os.Build
 * is present), else 0.
 */
public final class CoroutineEnvironment {
    public static final int flags = detect();

    private static int detect() {
        try {
            Class.forName("android.os.Build");
            return 1;
        } catch (Throwable e) {
            return 0;
        }
    }

    private CoroutineEnvironment() {
    }
}
