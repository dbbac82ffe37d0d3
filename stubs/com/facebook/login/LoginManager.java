// Stand-in for the Facebook SDK's LoginManager (not rebuilt here): only the members the library copies call.
package com.facebook.login;

import android.content.SharedPreferences;

/**
 * The login manager (DialogClickListener case 1 logs out through it): c holds its preferences,
 * among them whether express login is allowed.
 */
public final class LoginManager {
    public SharedPreferences c;
    public static final com.obmelia.ai.wallpapers.LoginConfig j = new com.obmelia.ai.wallpapers.LoginConfig();
}
