package com.obmelia.ai.wallpapers;

/**
 * One step of a lock-free list change: tryResolve answers null when the step may go ahead (else a
 * failure marker), resolveAndLink then links the affected node by that outcome.
 */
public abstract class AtomicStep {
    public abstract Object tryResolve(Object node);

    public abstract void resolveAndLink(Object node, Object failure);
}
