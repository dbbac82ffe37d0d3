/*
 * Keeps state across suspensions of OutcomeEventSender.sendSavedOutcomeEvent. On resume it records
 * the result, sets label's sign bit, and calls that method again with null and itself.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class SendOutcomeContinuation2 extends ContinuationImpl {

  final OutcomeEventSender sender;
  Object savedObject;
  Object savedObject2;
  int label;
  Object result;

  public SendOutcomeContinuation2(OutcomeEventSender sender, Continuation completion) {
    super(completion);
    this.sender = sender;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return sender.sendSavedOutcomeEvent(null, this);
  }
}
