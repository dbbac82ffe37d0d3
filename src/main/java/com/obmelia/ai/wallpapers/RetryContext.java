/*
 * Immutable record of a call attempt: its call options, the number of earlier attempts, and
 * whether the retry is transparent.
 */
package com.obmelia.ai.wallpapers;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class RetryContext {
   public final CallSettings callOptions;
   public final int previousAttempts;
   public final boolean transparentRetry;


   public RetryContext(CallSettings callOptions1, int previousAttempts1, boolean transparentRetry1) {
      // Guava's checkNotNull throws NullPointerException with the message "callOptions" when the
      // options are null.
      this.callOptions = (CallSettings) Preconditions.checkNotNull(callOptions1, "callOptions");
      this.previousAttempts = previousAttempts1;
      this.transparentRetry = transparentRetry1;
   }

   public final String toString() {
      // Produces output such as RetryContext{callOptions=..., previousAttempts=2,
      // isTransparentRetry=false}; the label differs from the field name transparentRetry.
      MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
      toStringHelper.add("callOptions", this.callOptions);
      toStringHelper.add("previousAttempts", this.previousAttempts);
      toStringHelper.add("isTransparentRetry", this.transparentRetry);
      return toStringHelper.toString();
   }

}
