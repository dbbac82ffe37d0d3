/*
 * Bundles a lifecycle source, a keyframe source and seven action handlers and consumers, all fixed
 * at construction, plus a mutable closed flag. handle ignores its arguments and always returns
 * null, so the set never produces a request result.
 */
package com.obmelia.ai.wallpapers;

public final class ComponentSet implements RequestHandler {
    public final LifecycleSource lifecycle;
    public final KeyframeSource listeners;
    public final ActionHandler first;
    public final ActionConsumer second;
    public final ActionHandler third;
    public final ActionConsumer fourth;
    public final ActionConsumer fifth;
    public final ActionConsumer sixth;
    public final ActionConsumer seventh;
    /**
     * Starts false, and this class never changes it.
     */
    public boolean closed = false;

    public ComponentSet() {
        // The no-argument form leaves every component null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public ComponentSet(LifecycleSource lifecycle, KeyframeSource listeners, ActionHandler first, ActionConsumer second, ActionHandler third, ActionConsumer fourth, ActionConsumer fifth, ActionConsumer sixth, ActionConsumer seventh) {
        this.lifecycle = lifecycle;
        this.listeners = listeners;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final RequestResult handle(RequestKey key, RequestOptions options, RequestHost host) {
        return null;
    }
}
