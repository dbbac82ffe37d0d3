// Stand-in for FirebaseUI Auth (not served here): the screen offering a returning user an e-mail sign-in link.
package com.firebase.ui.auth.ui.email;

import com.obmelia.ai.wallpapers.AuthActivityBase;

public class WelcomeBackEmailLinkPrompt extends AuthActivityBase {
    /** Read once before the screen is started, which loads the class. */
    public static int O;
}
