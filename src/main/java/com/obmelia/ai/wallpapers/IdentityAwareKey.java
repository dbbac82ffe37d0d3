package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class IdentityAwareKey extends TransitionOptions<IdentityAwareKey, Drawable> {

    /**
     * Checks identity aware key equality.
     *
     * @param obj to check equality.
     * @return whether the objects are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Only another IdentityAwareKey can be equal, even if a KeyBase of another class matches.
        return obj instanceof IdentityAwareKey && super.equals(obj);
    }

    /**
     * @return hash code to assist dictionary lookup.
     */
    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
