// Stand-in for FirebaseUI Auth (not served here): the screen asking a returning user for their password.
package com.firebase.ui.auth.ui.email;

import com.obmelia.ai.wallpapers.AuthActivityBase;

public class WelcomeBackPasswordPrompt extends AuthActivityBase {
    /** Read once before the screen is started, which loads the class. */
    public static int R;
}
