package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.view.View;

/**
 * A device-code login dialog (DialogClickListener case 0 retries it): it builds its content view
 * and starts a login request, as a subclass defines.
 */
public abstract class DeviceLoginDialog {
    public static final int DEFAULT_VALUE = 0;
    public Dialog dialog;
    public LoginRequest pendingRequest;

    public abstract View createContentView(boolean smartLogin);

    public abstract void startLogin(LoginRequest request);
}
