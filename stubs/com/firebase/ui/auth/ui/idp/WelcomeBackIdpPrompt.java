// Stand-in for FirebaseUI Auth (not served here): the screen sending a returning user back to their provider.
package com.firebase.ui.auth.ui.idp;

import android.content.Context;
import android.content.Intent;

import com.obmelia.ai.wallpapers.AuthActivityBase;
import com.obmelia.ai.wallpapers.FlowArgs;
import com.obmelia.ai.wallpapers.IdpResult;
import com.obmelia.ai.wallpapers.IntentFactory;
import com.obmelia.ai.wallpapers.ProviderUser;

public class WelcomeBackIdpPrompt extends AuthActivityBase {

    /** The intent starting this screen for user, with the provider's answer so far (may be null). */
    public static Intent O(Context context, FlowArgs args, ProviderUser user, IdpResult response) {
        return IntentFactory.createIntent(context, WelcomeBackIdpPrompt.class, args)
                .putExtra("extra_user", user)
                .putExtra("extra_idp_response", response);
    }
}
