package com.obmelia.ai.wallpapers;

import android.app.PendingIntent;

/**
 * A sign-in error the user can resolve by running resolution for requestCode.
 */
public final class ResolutionRequiredException extends AuthUiException {
    public final PendingIntent resolution;

    public ResolutionRequiredException(int requestCode, PendingIntent resolution) {
        super(requestCode);
        this.resolution = resolution;
    }
}
