package com.obmelia.ai.wallpapers;

/**
 * What a suspended call resumes when it completes.
 */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
