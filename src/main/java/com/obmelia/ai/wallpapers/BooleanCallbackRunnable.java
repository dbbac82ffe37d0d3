/*
 * Delivers a fixed outcome to a callback, chosen by type: 0 reports true, 1 reports false, and any
 * other value calls onComplete instead.
 */
package com.obmelia.ai.wallpapers;

public final class BooleanCallbackRunnable implements Runnable {
    public final int type;
    public final BooleanCallback callback;

    public BooleanCallbackRunnable(BooleanCallbackHost callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int type = this.type;
        BooleanCallback callback = this.callback;
        switch (type) {
            case 0:
                callback.onResult(true);
                return;
            case 1:
                callback.onResult(false);
                return;
            default:
                callback.onComplete();
                return;
        }
    }
}
