package com.obmelia.ai.wallpapers;

/**
 * What a suspended call resumes when it completes.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
