package com.obmelia.ai.wallpapers;

/**
 * The provider an e-mail-link sign-in's listeners are handed; the app has only the default one.
 */
public enum AuthProvider {
    DEFAULT
}
