/*
 * Abstract base pairing a ConstraintWidget with start and end DependencyNodes that both name this
 * run as owner; subclasses supply the resolving steps.
 */
package com.obmelia.ai.wallpapers;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

/**
 * Resolves one widget's start and end nodes along one axis.
 */
public abstract class WidgetRun {
    public final ConstraintWidget widget;
    /**
     * Made during construction, before widget is assigned.
     */
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public Object solver;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void apply(Dependency dependency);

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean isSupported();

    public abstract void update();
}
