/*
 * A base activity whose finishWithResult sets the result before finishing, so the caller gets
 * resultCode and data.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the sign-in screens.
 */
public class AuthActivityBase extends Activity {

    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
