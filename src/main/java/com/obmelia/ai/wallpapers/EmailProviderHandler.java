package com.obmelia.ai.wallpapers;

import android.app.Application;

/**
 * The view model that asks which provider an e-mail address signs in with, for the flow in
 * flowArgs.
 */
public final class EmailProviderHandler extends ResultViewModel {
    public final Application app;
    public final Object flowArgs;

    public EmailProviderHandler(Application app, Object flowArgs) {
        this.app = app;
        this.flowArgs = flowArgs;
    }

    public Application getApp() {
        return app;
    }
}
