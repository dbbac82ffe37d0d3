/*
 * Five static entry points with different names, each forwarding to
 * PurchaseSignatureVerifier.checkNotNull, so changing that one method changes every check.
 */
package com.obmelia.ai.wallpapers;

/**
 * Null checks of the library copies: each throws NullPointerException naming the null value.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        PurchaseSignatureVerifier.checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        PurchaseSignatureVerifier.checkNotNull(value, name);
    }

    public static void requireParam(Object value, String name) {
        PurchaseSignatureVerifier.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        PurchaseSignatureVerifier.checkNotNull(value, expression);
    }

    /**
     * This is the one variant that calls the one-argument overload, passing no name.
     */
    public static void requireNotNull(Object value) {
        PurchaseSignatureVerifier.checkNotNull(value);
    }
}
