/*
 * Keeps state across suspensions of OperationsProcessor.processQueueForever. On resume it stores
 * the result and calls that method again, passing itself.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public final class ProcessQueueContinuation extends ContinuationImpl {

  final OperationsProcessor processor;
  Object savedObject;
  Object savedObject2;
  long savedLong;
  int label;
  Object result;

  public ProcessQueueContinuation(OperationsProcessor processor, Continuation completion) {
    super(completion);
    this.processor = processor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are left as
    // they were.
    this.label |= Integer.MIN_VALUE;
    return processor.processQueueForever(this);
  }
}
