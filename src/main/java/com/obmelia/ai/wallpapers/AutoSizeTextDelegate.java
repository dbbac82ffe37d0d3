/*
 * Adapts an AppCompatTextView to the WallpaperRepository callbacks by turning each inherited
 * integer callback into a baseline-spacing change on the wrapped view.
 */
package com.obmelia.ai.wallpapers;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextDelegate extends WallpaperRepository {
    public final AppCompatTextView textView;

    public AutoSizeTextDelegate(AppCompatTextView appCompatTextView) {
        super((Object) appCompatTextView, 7);
        this.textView = appCompatTextView;
    }

    @Override
    public final void applyTextSize(int i) {
        // Despite the method name, the value sets the first-baseline-to-top distance rather than a
        // text size.
        androidx.core.widget.TextViewCompat.setFirstBaselineToTopHeight(this.textView, i);
    }

    @Override
    public final void applyTextSizeStep(int i) {
        // Sets the last-baseline-to-bottom distance.
        androidx.core.widget.TextViewCompat.setLastBaselineToBottomHeight(this.textView, i);
    }
}
