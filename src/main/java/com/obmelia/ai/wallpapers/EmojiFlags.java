package com.obmelia.ai.wallpapers;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiFlags {
    /** The configured EmojiCompat; null until one is set. */
    public static volatile EmojiCompat instance;
}
