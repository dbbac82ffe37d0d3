/*
 * Wraps an EmojiTextFilter for one TextView and passes filter, caps and transformation calls to it
 * only when EmojiFlags.instance is set; otherwise inputs come back unchanged and setAllCaps does
 * nothing.
 */
package com.obmelia.ai.wallpapers;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

// Forwards to the wrapped helper only while an emoji instance is available.
public final class SkippingEmojiHelper extends EmojiTextViewHelperBase {
    public final EmojiTextFilter helper;

    public SkippingEmojiHelper(TextView textView) {
        super(21);
        this.helper = new EmojiTextFilter(textView);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        if (EmojiFlags.instance == null) {
            // Returning the same array leaves the TextView's filters unchanged.
            return inputFilterArr;
        }
        return this.helper.filterInputs(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        // With no instance the flag is written straight to helper.enabled, so isEnabled, which
        // always reads that field, still reports it.
        if (EmojiFlags.instance == null) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (EmojiFlags.instance == null) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (EmojiFlags.instance == null) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
