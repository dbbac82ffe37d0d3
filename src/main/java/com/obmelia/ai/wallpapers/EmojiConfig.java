package com.obmelia.ai.wallpapers;

import androidx.emoji2.text.EmojiCompat;

/**
 * The configuration EmojiCompat is initialised with.
 */
public abstract class EmojiConfig extends EmojiCompat.Config {
    protected EmojiConfig(EmojiCompat.MetadataRepoLoader loader) {
        super(loader);
    }
}
