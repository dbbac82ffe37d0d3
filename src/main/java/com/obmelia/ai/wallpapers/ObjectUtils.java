/*
 * Static helpers over java.util.Objects: a varargs hash and equality that accepts null.
 */
package com.obmelia.ai.wallpapers;

import java.util.Objects;

public abstract class ObjectUtils {

    public static int hashOf(Object... objArr) {
        return Objects.hash(objArr);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
