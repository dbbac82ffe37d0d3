package com.obmelia.ai.wallpapers;

import java.io.IOException;

/**
 * The app's check that a purchase receipt carries a valid signature of the app's licence key. That key is not in
 * this code and none is made, so no receipt passes: every purchase is refused.
 */
public final class PurchaseSignatureVerifier {
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        return false;
    }
}
