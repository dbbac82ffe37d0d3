/*
 * Tints the button drawable of a CompoundButton or the check mark of a CheckedTextView, and loads
 * their drawable and tint attributes from XML. The kind value given at construction picks the
 * branch in loadFromAttributes, so it must match the wrapped view's class or the casts fail. The
 * two apply methods read the stored tint list and mode, and act only when a matching flag is set.
 * Callers therefore store a tint, set its flag and then call apply.
 */
package com.obmelia.ai.wallpapers;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonHelper {
    public boolean skipNextApply;
    /**
     * Zero means the wrapped view is a CheckedTextView, and any other value means a
     * CompoundButton. The casts in loadFromAttributes rely on this match.
     */
    public final int kind;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    /**
     * Tinting runs when this flag or hasButtonTintMode is true, so a null buttonTintList with this
     * flag set is still applied.
     */
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public final TextView view;

    /**
     * The helper starts with no tint and both flags false, so the apply methods do nothing until a
     * caller stores a tint and sets its flag.
     */
    public CompoundButtonHelper(TextView view, int i) {
        kind = i;
        buttonTintList = null;
        buttonTintMode = null;
        hasButtonTint = false;
        hasButtonTintMode = false;
        this.view = view;
    }

    /**
     * Rereads the current button drawable each time, wraps and mutates it so the tint does not
     * change other users of the shared drawable state, applies the list and/or mode, and sets it
     * back. Nothing happens when there is no drawable or neither flag is set.
     */
    public final void applyButtonTint() {
        TextView compoundButtonImpl = view;
        Drawable drawable = androidx.core.widget.CompoundButtonCompat.getButtonDrawable((CompoundButton) compoundButtonImpl);
        if (drawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                drawable = DrawableWrapHelper.wrap(drawable).mutate();
                if (hasButtonTint) {
                    DrawableTintHelper.setTintList(drawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableTintHelper.setTintMode(drawable, buttonTintMode);
                }
                // Copying the button's drawable state makes the new drawable show the current
                // checked or pressed look at once, before the next state change.
                if (drawable.isStateful()) {
                    drawable.setState(((CompoundButton) compoundButtonImpl).getDrawableState());
                }
                ((CompoundButton) compoundButtonImpl).setButtonDrawable(drawable);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint, applied to the check mark drawable of a
     * CheckedTextView.
     */
    public final void applyCheckMarkTint() {
        TextView checkedTextViewCompatImpl = view;
        Drawable drawable = ((CheckedTextView) checkedTextViewCompatImpl).getCheckMarkDrawable();
        if (drawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                drawable = DrawableWrapHelper.wrap(drawable).mutate();
                if (hasButtonTint) {
                    DrawableTintHelper.setTintList(drawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableTintHelper.setTintMode(drawable, buttonTintMode);
                }
                if (drawable.isStateful()) {
                    drawable.setState(((CheckedTextView) checkedTextViewCompatImpl).getDrawableState());
                }
                ((CheckedTextView) checkedTextViewCompatImpl).setCheckMarkDrawable(drawable);
            }
        }
    }

    /**
     * Both branches prefer the drawable at index 1, fall back to index 0, then apply the tint list
     * at index 2 and the tint mode at index 3. The finally block recycles the typed array even
     * when loading a drawable throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        AttributeSet attributeSet2 = attributeSet;
        switch (this.kind) {
            case 0: {
            TextView checkedTextViewCompatImpl = view;
            androidx.appcompat.widget.TintTypedArray tintTypedArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(checkedTextViewCompatImpl.getContext(), attributeSet2, StyleableAttrs.checkedTextView, i, 0);
            ViewAttributes.saveAttributeDataForStyleable((View) checkedTextViewCompatImpl, ((View) checkedTextViewCompatImpl).getContext(), StyleableAttrs.checkedTextView, attributeSet, tintTypedArray.getWrappedTypeArray(), i);
            try {
                // The plain drawable attribute is only used when the first one is missing or fails to load
                checkMark: {
                    if (tintTypedArray.hasValue(1)) {
                        // A resource id of 0 means the attribute holds no resource, so the current
                        // drawable is kept.
                        int res = tintTypedArray.getResourceId(1, 0);
                        if (res != 0) {
                            // A missing resource is swallowed here, and control then falls through
                            // to the index 0 attribute.
                            try {
                                ((CheckedTextView) checkedTextViewCompatImpl).setCheckMarkDrawable(DrawableLoader.getDrawable(((CheckedTextView) checkedTextViewCompatImpl).getContext(), res));
                                // Leaving the labeled block skips the index 0 fallback once index
                                // 1 has loaded.
                                break checkMark;
                            } catch (Resources.NotFoundException notFoundException) {
                            }
                        }
                    }
                    if (tintTypedArray.hasValue(0)) {
                        int res = tintTypedArray.getResourceId(0, 0);
                        if (res != 0) {
                            ((CheckedTextView) checkedTextViewCompatImpl).setCheckMarkDrawable(DrawableLoader.getDrawable(((CheckedTextView) checkedTextViewCompatImpl).getContext(), res));
                        }
                    }
                }
                if (tintTypedArray.hasValue(2)) {
                    ((CheckedTextView) checkedTextViewCompatImpl).setCheckMarkTintList(tintTypedArray.getColorStateList(2));
                }
                if (tintTypedArray.hasValue(3)) {
                    ((CheckedTextView) checkedTextViewCompatImpl).setCheckMarkTintMode(TintModes.parseTintMode(tintTypedArray.getInt(3, -1), null));
                }
            } finally {
                tintTypedArray.recycle();
            }
            return;
            }

            // Runs the same sequence for a CompoundButton, but sets the tint through
            // CompoundButtonTinting instead of the view's own setters.
            default: {
            TextView view = this.view;
            androidx.appcompat.widget.TintTypedArray tintTypedArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(view.getContext(), attributeSet, StyleableAttrs.compoundButton, i, 0);
            ViewAttributes.saveAttributeDataForStyleable((View) view, ((View) view).getContext(), StyleableAttrs.compoundButton, attributeSet, tintTypedArray.getWrappedTypeArray(), i);
            try {
                // The plain drawable attribute is only used when the first one is missing or fails to load
                button: {
                    if (tintTypedArray.hasValue(1)) {
                        int res = tintTypedArray.getResourceId(1, 0);
                        if (res != 0) {
                            try {
                                ((CompoundButton) view).setButtonDrawable(DrawableLoader.getDrawable(((CompoundButton) view).getContext(), res));
                                break button;
                            } catch (Resources.NotFoundException notFoundException2) {
                            }
                        }
                    }
                    if (tintTypedArray.hasValue(0)) {
                        int res = tintTypedArray.getResourceId(0, 0);
                        if (res != 0) {
                            ((CompoundButton) view).setButtonDrawable(DrawableLoader.getDrawable(((CompoundButton) view).getContext(), res));
                        }
                    }
                }
                if (tintTypedArray.hasValue(2)) {
                    CompoundButtonTinting.setButtonTintList((CompoundButton) view, tintTypedArray.getColorStateList(2));
                }
                if (tintTypedArray.hasValue(3)) {
                    CompoundButtonTinting.setButtonTintMode((CompoundButton) view, TintModes.parseTintMode(tintTypedArray.getInt(3, -1), null));
                }
            } finally {
                tintTypedArray.recycle();
            }
            return;
            }
        }
    }
}
