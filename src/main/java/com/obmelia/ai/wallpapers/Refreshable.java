/*
 * A single callback for objects that can reload their content.
 */
package com.obmelia.ai.wallpapers;

public interface Refreshable {
    void refresh();
}
