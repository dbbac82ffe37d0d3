// Stand-in for Play Billing's ProductDetailsResponseListener: the answer to queryProductDetailsAsync.
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

public interface ProductDetailsListener2 {
    void onProductDetailsResponse(BillingResult result, ArrayList productDetails);
}
