// Stand-in for FirebaseUI Auth (not served here): the screen that starts a sign-in flow.
package com.firebase.ui.auth;

import com.obmelia.ai.wallpapers.AuthActivityBase;

public class KickoffActivity extends AuthActivityBase {
}
