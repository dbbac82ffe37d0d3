/*
 * Each KeyPath is a list of key names; addKey and resolve build new KeyPath objects instead of
 * changing this one, so a partial path can be extended while it is walked.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

/**
 * Names leading to content in an animation ("*" matches any name), and the element it reached.
 */
public class KeyPath {
    public final List<String> keys;
    public KeyPathElement resolvedElement;

    public KeyPath(List<String> keys) {
        this.keys = keys;
    }

    public boolean fullyResolvesTo(String key, int depth) {
        // Matches only at the last key: for keys [a, *], depth 1 matches any key and depth 0
        // matches none.
        return depth == keys.size() - 1 && (keys.get(depth).equals(key) || keys.get(depth).equals("*"));
    }

    public KeyPath addKey(String key) {
        List<String> added = new ArrayList<>(keys);
        added.add(key);
        return new KeyPath(added);
    }

    public KeyPath resolve(KeyPathElement element) {
        // The copy shares this path's keys list rather than copying it.
        KeyPath resolved = new KeyPath(keys);
        resolved.resolvedElement = element;
        return resolved;
    }
}
