package com.obmelia.ai.wallpapers;

/**
 * A suspended computation that can be resumed.
 */
public interface CoroutineContinuation {
    /**
     * Resumes in place, even though the dispatcher would normally dispatch.
     */
    void resumeUndispatched(TaskDispatcher dispatcher);

    void resumeFrom(ResumeSource source);
}
