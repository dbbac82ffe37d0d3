/*
 * A stateless Kotlin function object with no arguments that always returns the constant 1440. The
 * shared INSTANCE means callers need not allocate copies.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultWidthProvider extends Lambda implements Function0 {

  public static final DefaultWidthProvider INSTANCE = new DefaultWidthProvider();

  public DefaultWidthProvider() {
    // The argument 0 declares the lambda's arity, matching Function0.
    super( 0 );
  }

  @Override
  public Integer invoke() {
    return 1440;
  }

}
