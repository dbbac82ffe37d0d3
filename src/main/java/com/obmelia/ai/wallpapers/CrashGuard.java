package com.obmelia.ai.wallpapers;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shields callers from library code that throws: once a class's guarded code has thrown, it is
 * logged and that class's guarded code is skipped from then on.
 */
public final class CrashGuard {
    private static final Set<Class> crashed = ConcurrentHashMap.newKeySet();

    public static boolean isDisabled(Class owner) {
        return crashed.contains(owner);
    }

    public static void handle(Class owner, Throwable error) {
        crashed.add(owner);
        Log.e("CrashGuard", owner.getName() + " is disabled after it threw", error);
    }
}
