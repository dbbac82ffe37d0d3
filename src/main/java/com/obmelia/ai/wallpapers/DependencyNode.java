package com.obmelia.ai.wallpapers;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import java.util.ArrayList;
import java.util.List;

/**
 * A position in the solver's graph. It resolves to a value, then updates the nodes depending on
 * it; a delegated node leaves that to its run.
 */
public class DependencyNode implements Dependency {
    public final WidgetRun run;
    public final List targets = new ArrayList();
    public final List dependencies = new ArrayList();
    public int value;
    public int type;
    public boolean delegated;
    public boolean resolved;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Object dependency : dependencies) {
            ((Dependency) dependency).update(this);
        }
    }

    /** Once every target is resolved: a delegated node lets its run apply, others take the first target's value. */
    @Override
    public void update(Dependency node) {
        for (Object target : targets) {
            if (!((DependencyNode) target).resolved) {
                return;
            }
        }
        if (delegated) {
            run.apply(this);
        } else if (!targets.isEmpty()) {
            resolve(((DependencyNode) targets.get(0)).value);
        }
    }

    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
        delegated = false;
    }
}
