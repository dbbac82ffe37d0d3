package com.obmelia.ai.wallpapers;

import com.facebook.login.LoginManager;

/**
 * Checks which optional sign-in classes are present in the classpath.
 */
public abstract class ProviderAvailability {
  /**
   * Whether the GitHub sign-in handler class is present in the classpath.
   */
  public static final boolean hasGitHubSignIn;

  /**
   * Whether the Twitter auth client class is present in the classpath.
   */
  public static final boolean hasTwitterSignIn;

  static {
    // Class.forName throws ClassNotFoundException when the class is absent, which leaves the flag
    // false; the Class object itself is unused.
    boolean hasGitHubSignInTmp = false;
    try {
      Class<?> clazz = Class.forName("com.firebase.ui.auth.data.remote.GitHubSignInHandler");
      hasGitHubSignInTmp = true;
    } catch (ClassNotFoundException ignored) {

    }
    // A temporary is used because a static final field must be assigned exactly once, which cannot
    // be split across try and catch.
    hasGitHubSignIn = hasGitHubSignInTmp;

    // Reads a static field so that the Facebook login manager class gets loaded.
    LoginConfig loginConfig = LoginManager.j;

    boolean hasTwitterSignInTmp = false;
    try {
      Class<?> twitterClass = Class.forName("com.twitter.sdk.android.core.identity.TwitterAuthClient");
      hasTwitterSignInTmp = true;
    } catch (ClassNotFoundException ignored) {
    }
    hasTwitterSignIn = hasTwitterSignInTmp;
  }
}
