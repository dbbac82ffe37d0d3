package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Function0 whose invoke runs the wrapped block through SwitchToMainBlock inside
 * CoroutineHelper.runBlocking, logging any Exception instead of propagating it, then returns Unit.
 */
public final class MainThreadBlock extends Lambda implements Function0 {
  final Function1 $block;

  public MainThreadBlock(Function1 block) {
    // Arity 0 matches Function0.
    super(0);
    this.$block = block;
  }

  public final void runOnMainThread() {
    try {
      CoroutineHelper.runBlocking(new SwitchToMainBlock($block, null));
    } catch (Exception cause) {
      AppLogger.error("Exception on thread with switch to main", cause);
    }
  }

  @Override
  public Object invoke() {
    runOnMainThread();
    return Unit.INSTANCE;
  }
}
