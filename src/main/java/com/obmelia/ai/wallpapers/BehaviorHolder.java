package com.obmelia.ai.wallpapers;

/**
 * Implemented by types that supply the ViewBehavior to attach.
 */
public interface BehaviorHolder {

    public ViewBehavior getBehavior();
}
