package com.obmelia.ai.wallpapers;

import android.content.Intent;

/**
 * Result intents of the sign-in screens.
 */
public final class UserAccount {

    /**
     * The result intent of a sign-in that failed with e.
     */
    public static Intent errorIntent(Exception e) {
        return new Intent().putExtra("extra_idp_response", new IdpResult(null, e));
    }
}
