package com.obmelia.ai.wallpapers;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Holds the emoji initializer together with its config and has no behaviour of its own.
 */
public final class EmojiInitializerWrapper implements LifecycleObserverCallback {
    public final EmojiCompatInitializer initializer;
    public final EmojiConfig config;

    public EmojiInitializerWrapper(EmojiCompatInitializer thisEmoji, EmojiConfig emojiCompatConfig) {
        this.initializer = thisEmoji;
        this.config = emojiCompatConfig;
    }
}
