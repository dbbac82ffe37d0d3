// Stand-in for Play Billing's listener of a billing service answer (the library is replaced by the billing
// stand-in).
package com.obmelia.ai.wallpapers;

public interface ServiceResponseListener {
}
