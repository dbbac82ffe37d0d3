package com.obmelia.ai.wallpapers;

/**
 * A transition made of child transitions run together: started with the first child, ended with
 * the last one (runningCount is how many still run).
 */
public abstract class TransitionGroup implements TransitionBase {
    public int runningCount;
    public boolean started;

    public abstract void end();
}
