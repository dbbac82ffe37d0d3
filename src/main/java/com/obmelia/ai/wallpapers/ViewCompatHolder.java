package com.obmelia.ai.wallpapers;

import java.util.WeakHashMap;

public final class ViewCompatHolder {
    /** Values kept per view. */
    public static WeakHashMap properties = new WeakHashMap();
}
