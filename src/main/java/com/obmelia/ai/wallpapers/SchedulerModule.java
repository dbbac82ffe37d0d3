package com.obmelia.ai.wallpapers;

/**
 * What a scheduler component is built from: its four dependency sources, its policy, settings and
 * clock.
 */
public final class SchedulerModule {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object policy;
    public Object settings;
    public Object clock;
}
