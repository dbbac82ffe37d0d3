/*
 * Gives appcompat's styleable attribute arrays for CheckedTextView and CompoundButton short
 * app-local names.
 */
package com.obmelia.ai.wallpapers;

public final class StyleableAttrs {
    public static final int[] checkedTextView = androidx.appcompat.R.styleable.CheckedTextView;
    public static final int[] compoundButton = androidx.appcompat.R.styleable.CompoundButton;
}
