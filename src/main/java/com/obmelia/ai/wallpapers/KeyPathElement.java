package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Content a key path can reach, and whose properties can be given value callbacks.
 */
public interface KeyPathElement {
    String getName();

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(ValueCallback callback, Object property);
}
