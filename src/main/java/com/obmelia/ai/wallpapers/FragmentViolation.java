/*
 * Subclasses pass in the fragment and a message, and Violation keeps them for strict-mode
 * reporting.
 */
package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict-mode violation raised by a fragment.
 */
public abstract class FragmentViolation extends Violation {
    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }

    /**
     * kind is neither stored nor passed on.
     */
    public FragmentViolation(int kind, Fragment fragment, String message) {
        super(fragment, message);
    }
}
