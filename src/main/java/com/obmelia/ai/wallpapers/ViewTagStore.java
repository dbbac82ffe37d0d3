package com.obmelia.ai.wallpapers;

import java.util.WeakHashMap;

public final class ViewTagStore {
    /** Values kept per view. */
    public static WeakHashMap tags = new WeakHashMap();
}
