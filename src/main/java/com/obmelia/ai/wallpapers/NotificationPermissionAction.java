/*
 * Single shared function object that tells a permission handler that notification permission is
 * now not granted.
 */
package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionAction extends Lambda implements Function1 {
    public static final NotificationPermissionAction INSTANCE = new NotificationPermissionAction();

    public NotificationPermissionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument and returns Unit, as Function1 requires.
        invoke((PermissionChangeHandler) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PermissionChangeHandler it) {
        // A PermissionChangeHandler passed here must also be a PermissionChangeDispatcher, or the
        // cast below fails.
        PurchaseSignatureVerifier.checkNotNull(it, "it");
        ((PermissionChangeDispatcher) it).onNotificationPermissionChanged(false);
    }
}
