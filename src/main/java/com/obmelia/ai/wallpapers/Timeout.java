package com.obmelia.ai.wallpapers;

/**
 * An okio timeout under the short names its callers use.
 */
public class Timeout extends okio.Timeout {
    /** A timeout that is never set. */
    public static final Timeout d = new Timeout();

    /** Clears the deadline. */
    public final void a() {
        clearDeadline();
    }

    /** Clears the timeout. */
    public final void b() {
        clearTimeout();
    }
}
