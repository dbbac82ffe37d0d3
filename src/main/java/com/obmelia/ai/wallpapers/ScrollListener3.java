/*
 * Callback that receives the NestedScrollView that was scrolled.
 */
package com.obmelia.ai.wallpapers;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener3 {
    void onScrolled(NestedScrollView nestedScrollView);
}
