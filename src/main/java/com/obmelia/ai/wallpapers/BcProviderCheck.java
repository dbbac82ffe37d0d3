/*
 * Reports whether the Bouncy Castle JSSE provider class can be found through this class's own
 * class loader.
 */
package com.obmelia.ai.wallpapers;

/**
 * Whether the Bouncy Castle JSSE provider can be loaded.
 */
public final class BcProviderCheck {
    public static final BcProviderCheck instance = new BcProviderCheck();

    public boolean isSupported() {
        try {
            // Passing false looks the class up without initializing it, so the check runs none of
            // that class's static code.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcProviderCheck.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
