package com.obmelia.ai.wallpapers;

/**
 * The splash screen's keep-on-screen condition under the app's name: MainActivity keeps the
 * splash while isActive() is true (MainActivityCallback mode 8).
 */
public interface PurchasesListener {
    boolean isActive();
}
