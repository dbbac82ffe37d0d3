/*
 * A one-argument function that passes its stored triggerId to a trigger event, which is cast to
 * TriggerListener and told the trigger completed; it returns Unit.
 */
package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TriggerCompletedAction extends Lambda implements Function1 {
   final String triggerId;

   public TriggerCompletedAction(String triggerId) {
      super(1);
      this.triggerId = triggerId;
   }

   @Override
   public Object invoke(Object event) {
      this.invoke((TriggerEvent)event);
      return Unit.INSTANCE;
   }

   public final void invoke(TriggerEvent it) {
      PurchaseSignatureVerifier.checkNotNullParameter(it, "it");
      // A TriggerEvent that is not a TriggerListener fails the cast with a ClassCastException.
      String id = this.triggerId;
      ((TriggerListener)it).onTriggerCompleted(id);
   }
}
