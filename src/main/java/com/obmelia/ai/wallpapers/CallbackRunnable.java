package com.obmelia.ai.wallpapers;

/**
 * Run off the main thread once MainActivity's billing is set up after the entitlement reply (kind
 * 3, the only kind created): asks for the held subscriptions, and CallbackAdapter reports each
 * acknowledged one to the server.
 */
public final class CallbackRunnable implements Runnable {
    public final MainActivityCallback callback;

    public CallbackRunnable(MainActivityCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BillingParams params = BillingParams.newQueryBuilder();
        params.value = "subs";
        // CallbackAdapter's purchases answer serves every kind; 25 is otherwise unused.
        callback.activity.billingManager.queryPurchasesAsync(params.build(), new CallbackAdapter(callback, 25));
    }
}
