package com.obmelia.ai.wallpapers;

import android.content.Intent;

/**
 * A sign-in step that can only go on in the screen intent starts, for requestCode.
 */
public final class IntentRequiredError extends AuthUiException {
    public final Intent intent;

    public IntentRequiredError(int requestCode, Intent intent) {
        super(requestCode);
        this.intent = intent;
    }
}
