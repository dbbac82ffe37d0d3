/*
 * Holds an enabled flag, a notifier callback, and a copy-on-write list of view hierarchies.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class ObservableHolder {
    public boolean enabled;
    public final CopyOnWriteArrayList viewHierarchies = new CopyOnWriteArrayList();
    public Function0 notifier;
}
