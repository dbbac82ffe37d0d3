/*
 * Abstract Resources base that passes null to the single-argument superclass constructor.
 */
package com.obmelia.ai.wallpapers;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
  protected BaseResources() {
    super(null);
  }
}
