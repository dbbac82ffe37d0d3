package com.obmelia.ai.wallpapers;

/**
 * Null checks of the library copies: each throws NullPointerException naming the null value.
 */
public final class Checks {
    public static void checkNotNull(Object value) {
        PurchaseSignatureVerifier.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        PurchaseSignatureVerifier.checkNotNull(value, name);
    }
}
