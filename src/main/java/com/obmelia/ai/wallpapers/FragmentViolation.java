package com.obmelia.ai.wallpapers;

import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation raised by a fragment.
 */
public abstract class FragmentViolation extends Violation {
    public FragmentViolation(AppFragment fragment, String message) {
        super(fragment, message);
    }

    public FragmentViolation(int kind, AppFragment fragment, String message) {
        super(fragment, message);
    }
}
