package com.obmelia.ai.wallpapers;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

  // Not meant to be called; always throws.
  @Override
  public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
    // Throwing null raises a NullPointerException.
    throw null;
  }

}
