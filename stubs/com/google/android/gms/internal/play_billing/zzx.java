// Stand-in for Play Billing's internal precondition checks (the library is replaced by the billing stand-in).
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public final class zzx {
    /** The reference; a NullPointerException with the message when it is null. */
    public static Object zzc(Object reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
