/*
 * Validates a TextInputLayout's text by a rule chosen through mode: e-mail format, always accept,
 * or non-empty text.
 */
package com.obmelia.ai.wallpapers;

import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldValidator extends TextValidator {
    // 0: e-mail address, 1: always valid, other: must not be empty
    public final int mode;

    /**
     * Every mode except 1 loads the invalid and missing e-mail messages, so any other mode built
     * here uses e-mail wording.
     */
    public TextFieldValidator(TextInputLayout textInputLayout, int intExtra) {
        super(textInputLayout);
        this.mode = intExtra;
        if (intExtra != 1) {
            this.errorMessage = textInputLayout.getResources().getString(R.string.fui_invalid_email_address);
            this.emptyMessage = ((TextInputLayout) this.inputLayout).getResources().getString(R.string.fui_missing_email_address);
        }
    }

    /**
     * Selects mode 2, a non-empty check, with a caller-supplied error message; emptyMessage is not
     * set here.
     */
    public TextFieldValidator(TextInputLayout textInputLayout, String stringExtra) {
        super(textInputLayout);
        this.mode = 2;
        this.errorMessage = stringExtra;
    }

    @Override
    public final boolean isValid(CharSequence s) {
        int i = this.mode;
        if (i == 0) {
            // The text is matched whole against the e-mail pattern, as given.
            return Patterns.EMAIL_ADDRESS.matcher(s).matches();
        }
        if (i != 1) {
            // Null or zero-length text fails; whitespace such as " " passes.
            return s != null && s.length() > 0;
        }
        return true;
    }
}
