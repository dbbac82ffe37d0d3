/*
 * A Kotlin function of zero arguments (the arity passed to Lambda) whose invoke returns false;
 * INSTANCE holds no state, so one shared copy serves every caller.
 */
package com.obmelia.ai.wallpapers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseBooleanProvider extends Lambda implements Function0 {

  public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();

  public FalseBooleanProvider() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return false;
  }
}
