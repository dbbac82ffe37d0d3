package com.obmelia.ai.wallpapers;

import java.util.WeakHashMap;

public final class ViewCompatState {
    /** Values kept per view. */
    public static WeakHashMap viewTags = new WeakHashMap();
}
