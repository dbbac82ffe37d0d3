/*
 * Always passes 1 upward. The message names target-fragment access when type is 1, and target
 * request code access otherwise.
 */
package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

public final class TargetFragmentViolation extends FragmentViolation {
    public TargetFragmentViolation(int type, Fragment fragment) {
        super(1, fragment, type != 1 ? "Attempting to get target request code from fragment " + fragment : "Attempting to get target fragment from fragment " + fragment);
    }
}
