/*
 * Returns the drawable that a CompoundButton, such as a CheckBox, draws as its button.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class ButtonDrawables {

  static public Drawable getButtonDrawable(CompoundButton button) {
    return button.getButtonDrawable();
  }
}
