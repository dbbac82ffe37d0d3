package com.obmelia.ai.wallpapers;

/**
 * What a suspended call resumes when it completes.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
