package com.obmelia.ai.wallpapers;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * A text view's emoji helper with no emoji support: filters and transformations pass through
 * unchanged and it is never enabled. Subclasses add the support.
 */
public class EmojiTextViewHelperBase {
    public static EmojiTextViewHelperBase instance;
    public final int kind;

    public EmojiTextViewHelperBase() {
        this(0);
    }

    public EmojiTextViewHelperBase(int kind) {
        this.kind = kind;
    }

    /** As the clock of a channel logger: the time now in nanoseconds. */
    public Long currentTimeNanos() {
        return System.nanoTime();
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return filters;
    }

    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean enabled) {
    }

    public void setAllCaps(boolean allCaps) {
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }
}
