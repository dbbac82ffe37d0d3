package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.Intent;

/**
 * Interface which provides access to an {@link Activity} and its {@link #startActivityForResult(Intent,
 * int)} method.
 */
public interface ActivityLauncher {

  /**
   * Provides access to {@link Activity}'s {@link Activity#startActivityForResult(Intent, int)}
   * method.
   */
  void startActivityForResult(Intent intent, int requestCode);

  /**
   * Returns the activity for the launcher.
   */
  Activity getActivity();
}
