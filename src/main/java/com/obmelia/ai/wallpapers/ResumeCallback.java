package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeCallback extends Lambda implements Function1 {
    public final int mode;
    public final OwnedMutex continuation;
    public final LockWaiter future;

    public ResumeCallback(OwnedMutex continuation, LockWaiter future, int mode) {
        super(1);
        this.mode = mode;
        this.continuation = continuation;
        this.future = future;
    }

    /**
     * The argument p0 is ignored, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        LockWaiter future = this.future;
        OwnedMutex continuation = this.continuation;
        int i = this.mode;
        // Both outer branches are identical, so only the inner switch matters. Mode 0 only calls
        // continuation.unlock(future.owner). Any other mode first stores future.owner into
        // OwnedMutex.OWNER on the continuation, then unlocks.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        continuation.unlock(future.owner);
                        break;
                    default:
                        OwnedMutex.OWNER.set(continuation, future.owner);
                        continuation.unlock(future.owner);
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        continuation.unlock(future.owner);
                        break;
                    default:
                        OwnedMutex.OWNER.set(continuation, future.owner);
                        continuation.unlock(future.owner);
                        break;
                }
                return unit;
        }
    }
}
