/*
 * Pairs an EmojiCompatInitializer with an EmojiCompat config as a lifecycle observer. No lifecycle
 * callback is overridden, so the interface's default methods apply.
 */
package com.obmelia.ai.wallpapers;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class EmojiInitializerWrapper implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final EmojiCompat.Config config;

    public EmojiInitializerWrapper(EmojiCompatInitializer thisEmoji, EmojiCompat.Config emojiCompatConfig) {
        this.initializer = thisEmoji;
        this.config = emojiCompatConfig;
    }
}
