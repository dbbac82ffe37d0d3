package com.obmelia.ai.wallpapers;

/**
 * The gift button's click target on a third fragment (ClickListener default case). The first
 * commit holds neither that fragment's screen nor anything that creates this.
 */
public final class GiftRewardItem {
    public GiftRewardFragment fragment;
}
