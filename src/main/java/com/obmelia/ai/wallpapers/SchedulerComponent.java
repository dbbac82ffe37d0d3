/*
 * Holds the seven parts a scheduler is built from: four dependency sources, a policy, its settings
 * and a clock. All are final, so each is fixed once the constructor has run.
 */
package com.obmelia.ai.wallpapers;

/**
 * A scheduler built from its module's parts.
 */
public final class SchedulerComponent {
    public final DependencySource firstSource;
    public final DependencySource secondSource;
    public final DependencySource thirdSource;
    public final DependencySource fourthSource;
    public final SchedulerPolicy policy;
    public final SchedulerSettings settings;
    public final ClockSource clock;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public SchedulerComponent(DependencySource firstSource, DependencySource secondSource, DependencySource thirdSource,
            DependencySource fourthSource, SchedulerPolicy policy, SchedulerSettings settings, ClockSource clock) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.policy = policy;
        this.settings = settings;
        this.clock = clock;
    }
}
