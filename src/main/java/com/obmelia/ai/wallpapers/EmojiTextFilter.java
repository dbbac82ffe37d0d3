/*
 * Wraps emoji2's EmojiTextViewHelper for one text view. Input filters, all-caps and transformation
 * methods go through the helper, which adds emoji processing to them.
 */
package com.obmelia.ai.wallpapers;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Adds emoji support to a text view through emoji2's helper.
 */
public final class EmojiTextFilter {
    public final EmojiTextViewHelper helper;
    /**
     * Mirrors the last value passed to setEnabled; it starts as true.
     */
    public boolean enabled = true;

    public EmojiTextFilter(TextView textView) {
        // The false argument tells the helper not to expect EmojiCompat to be set up already.
        this.helper = new EmojiTextViewHelper(textView, false);
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        helper.setEnabled(enabled);
    }

    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return helper.wrapTransformationMethod(method);
    }
}
