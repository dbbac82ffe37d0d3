/*
 * Resolves the position of a barrier widget during a dependency-node layout pass. update wires the
 * barrier's start node to the start or end nodes of each referenced widget, in the horizontal or
 * vertical run that barrierType selects, and links it to the barrier's own run start and end.
 * apply later reduces the values of those referenced nodes to one position and resolves start with
 * it. applyToWidget then copies the resolved value to the widget's x or y, so update has to run
 * before apply and applyToWidget.
 */
package com.obmelia.ai.wallpapers;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import java.util.ArrayList;

public final class BarrierRun extends WidgetRun {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Takes the smallest target value for types 0 and 2 and the largest for types 1 and 3, then
     * adds margin. For example, targets 30, 10 and 50 with margin 8 resolve to 18 or to 58. The
     * dependency argument is not read.
     */
    @Override
    public final void apply(Dependency dependency) {
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.barrierType;

        DependencyNode startNode = start;
        ArrayList<DependencyNode> calls = (ArrayList<DependencyNode>) startNode.targets;
        int i = 0;
        // -1 means no minimum has been found yet. With no targets it stays -1, so types 0 and 2
        // resolve to margin minus 1. The maximum starts at 0, so types 1 and 3 resolve to margin.
        int baseline = -1;
        for (DependencyNode node : calls) {
            int target = node.value;
            if (baseline == -1 || target < baseline) {
                baseline = target;
            }
            if (i < target) {
                i = target;
            }
        }

        if (barrierType == 0 || barrierType == 2) {
            startNode.resolve(baseline + barrier.margin);
        } else {
            startNode.resolve(i + barrier.margin);
        }
    }

    @Override
    public final void applyToWidget() {
        if (!(widget instanceof Barrier)) {
            return;
        }

        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.barrierType;
        int value = start.value;
        // Types 0 and 1 set x, matching the horizontal runs that update links for them, and types
        // 2 and 3 set y. A widget that is not a Barrier is left untouched.
        if (barrierType == 0 || barrierType == 1) {
            widget.x = value;
        } else {
            widget.y = value;
        }
    }

    @Override
    public final void clear() {
	solver = null;
        start.clear();
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    /**
     * Records the node in start's dependencies and start in the node's targets, the opposite
     * direction to the per-widget loops in update.
     */
    public final void link(DependencyNode dependencyNode) {
        DependencyNode startNode = start;
        startNode.dependencies.add(dependencyNode);
        dependencyNode.targets.add(startNode);
    }

    @Override
    public final void update() {
        ConstraintWidget widget = this.widget;
        if (!(widget instanceof Barrier)) {
            return;
        }

        DependencyNode startNode = this.start;
        startNode.delegated = true;
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.barrierType;
        boolean allowsGoneWidgets = barrier.allowsGoneWidgets;

        // Types 0 to 3 set start's type to 4 to 7 respectively and link start or end nodes. Any
        // other barrierType adds no links and leaves type unchanged.
        switch (barrierType) {
            case 0:
                startNode.type = 4;
                for (int i = 0; i < barrier.widgetsCount; ++i) {
                    ConstraintWidget cw = barrier.widgets[i];
                    // Widgets whose visibility is 8 are skipped unless allowsGoneWidgets is set,
                    // so they add no target to start.
                    if (!allowsGoneWidgets && cw.visibility == 8) continue;
                    DependencyNode node = cw.horizontalRun.start;
                    node.dependencies.add(this.start);
                    this.start.targets.add(node);
                }
                link((this.widget.horizontalRun).start);
                link((this.widget.horizontalRun).end);
                break;
            case 1:
                startNode.type = 5;
                for (int i = 0; i < barrier.widgetsCount; ++i) {
                    ConstraintWidget cw = barrier.widgets[i];
                    if (!allowsGoneWidgets && cw.visibility == 8) continue;
                    DependencyNode node = cw.horizontalRun.end;
                    node.dependencies.add(this.start);
                    this.start.targets.add(node);
                }
                link((this.widget.horizontalRun).start);
                link((this.widget.horizontalRun).end);
                break;
            case 2:
                startNode.type = 6;
                for (int i = 0; i < barrier.widgetsCount; ++i) {
                    ConstraintWidget cw = barrier.widgets[i];
                    if (!allowsGoneWidgets && cw.visibility == 8) continue;
                    DependencyNode node = cw.verticalRun.start;
                    node.dependencies.add(this.start);
                    this.start.targets.add(node);
                }
                link((this.widget.verticalRun).start);
                link((this.widget.verticalRun).end);
                break;
            case 3:
                startNode.type = 7;
                for (int i = 0; i < barrier.widgetsCount; ++i) {
                    ConstraintWidget cw = barrier.widgets[i];
                    if (!allowsGoneWidgets && cw.visibility == 8) continue;
                    DependencyNode node = cw.verticalRun.end;
                    node.dependencies.add(this.start);
                    this.start.targets.add(node);
                }
                link((this.widget.verticalRun).start);
                link((this.widget.verticalRun).end);
                break;
        }
    }
}
