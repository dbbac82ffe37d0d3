package com.obmelia.ai.wallpapers;

import java.io.IOException;

/**
 * The app's check that a purchase receipt carries a valid signature of the app's licence key. That key is not in
 * this code and none is made, so no receipt passes: every purchase is refused.
 */
public final class PurchaseSignatureVerifier {
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        return false;
    }

    /** Throws NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParam(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNull(Object value) {
        checkNotNull(value, "value");
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}
