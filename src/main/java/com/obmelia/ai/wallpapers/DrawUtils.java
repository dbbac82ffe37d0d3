package com.obmelia.ai.wallpapers;

import android.graphics.PointF;

import java.util.ArrayList;

public final class DrawUtils {
    public static final PointF ORIGIN = new PointF();

    /** Adds the element, reached by the partial path, when the key path ends at it. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath,
            KeyPathElement element) {
        if (keyPath.fullyResolvesTo(element.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(element.getName()).resolve(element));
        }
    }
}
