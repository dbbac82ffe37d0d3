/*
 * A RatingBar that applies styling through a ProgressBarDrawableHelper. Once the helper holds a
 * sample star bitmap, it widens the measured width to fit one bitmap per star.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class RatingBarWithHelper extends RatingBar {
    public final ProgressBarDrawableHelper helper;

    public RatingBarWithHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ViewThemeHelper.checkTheme(getContext(), this);
        this.helper = new ProgressBarDrawableHelper(this);
        // The helper is created after the super constructor and reads the attributes with the same
        // default style attribute.
        this.helper.applyStyle(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ProgressBarDrawableHelper helper2 = this.helper;
        Bitmap bitmap = helper2.sampleBitmap;
        // Without a sample bitmap, the normal RatingBar measurement stands.
        if (bitmap != null) {
            // Example: a 24-pixel-wide bitmap and 5 stars ask for 120 pixels, which
            // resolveSizeAndState fits to the width spec; the height keeps its measured value.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
