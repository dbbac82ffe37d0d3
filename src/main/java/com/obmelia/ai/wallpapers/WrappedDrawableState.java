/*
 * Constant state that lets the platform create new copies of a WrappedDrawable. Each newDrawable
 * variant builds a fresh wrapper and asks the wrapped state for a new inner drawable, passing
 * along the same resources and theme. It then sets the wrapper's callback on that inner drawable.
 * The changing-configurations and theme queries are forwarded unchanged to the wrapped state, so
 * they report whatever the inner drawable's state reports.
 */
package com.obmelia.ai.wallpapers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {

  public final Drawable.ConstantState delegate;

  public WrappedDrawableState(final Drawable.ConstantState delegate) {
    this.delegate = delegate;
  }

  @Override public Drawable newDrawable() {
    final WrappedDrawable wrapper = new WrappedDrawable(null);
    wrapper.delegate = delegate.newDrawable();
    wrapper.delegate.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override public Drawable newDrawable( final Resources res ) {
    final WrappedDrawable wrapper = new WrappedDrawable(null);
    wrapper.delegate = delegate.newDrawable( res );
    wrapper.delegate.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override public Drawable newDrawable( final Resources res, final Resources.Theme theme ) {
    final WrappedDrawable wrapper = new WrappedDrawable(null);
    wrapper.delegate = delegate.newDrawable( res, theme );
    wrapper.delegate.setCallback(wrapper.callback);
    return wrapper;
  }

  @Override public int getChangingConfigurations() {
    return delegate.getChangingConfigurations();
  }

  @Override public boolean canApplyTheme() {
    return delegate.canApplyTheme();
  }

}
