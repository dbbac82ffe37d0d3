// Stand-in for Play Billing's checked service answer: its result and the failure code it is logged under.
package com.obmelia.ai.wallpapers;

public final class CodedResult {
    public final BillingResult value;
    public final int code;

    public CodedResult(BillingResult value, int code) {
        this.value = value;
        this.code = code;
    }
}
