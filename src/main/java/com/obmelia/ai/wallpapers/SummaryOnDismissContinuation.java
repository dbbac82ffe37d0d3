/*
 * Holds the suspended state of SummaryController.updatePossibleDependentSummaryOnDismiss;
 * invokeSuspend stores the resumed result and calls that method again with 0 and this object.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

// Continuation used by SummaryController.updatePossibleDependentSummaryOnDismiss
public final class SummaryOnDismissContinuation extends ContinuationImpl {
   Object L$0;
   Object result;
   int label;
   final SummaryController summaryController;

   public SummaryOnDismissContinuation(SummaryController summaryController, Continuation completion) {
      super(completion);
      this.summaryController = summaryController;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label before re-entry while keeping its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.summaryController.updatePossibleDependentSummaryOnDismiss(0, this);
   }
}
