package com.obmelia.ai.wallpapers;

public final class StringChecks {
    /**
     * True when both texts are null or equal.
     */
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
