/*
 * Wraps a state code with an optional value and an optional exception; the factories fix the codes
 * as 1 for success, 2 for error and 3 for loading. handled is the only mutable field and takes no
 * part in equals or hashCode.
 */
package com.obmelia.ai.wallpapers;

import java.util.Objects;

public final class Resource {
    public final int state;
    public final Object value;
    public final Exception exception;
    public boolean handled;
    public Resource(int state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }
    public static Resource success(Object value) {
        return new Resource(1, value, null);
    }

    public static Resource error(Exception exception) {
        return new Resource(2, null, exception);
    }

    public static Resource loading() {
        return new Resource(3, null, null);
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality requires the exact class and compares state, value and exception, using
        // null-safe Objects.equals for the last two.
        if (o == null || Resource.class != o.getClass()) {
            return false;
        }
        Resource other = (Resource) o;
        return this.state == other.state && Objects.equals(this.value, other.value) && Objects.equals(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        // State is mapped through Helpers.ordinalOf before the value and exception hashes are
        // folded in with factor 31, with 0 for a null field.
        int result = Helpers.ordinalOf(state) * 31;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public final String toString() {
        return Resource.class.getSimpleName() + "{" +
                "mState=" + StateNames.describe(state) +
                ", mValue=" + value +
                ", mException=" + exception +
                "}";
    }
}
