/*
 * Keeps one untyped data object that each method reads as a different collection type. getItems,
 * isStatic and toString read it as a List, isRtl as a DirectionAlgorithm, release as a Queue,
 * setActive as a Set, and build passes it straight to a new ByteModelLoaderFactory. Subclasses
 * supply the RTL fallback, the value accessors and the callbacks that setActive fires.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public abstract class AbstractCollectionHolder implements KeyframeSource, LoaderFactory {
    public final int type;
    public final Object data;

    public AbstractCollectionHolder(int type) {
        this.type = type;
        // Type 7 gets a set keyed by object identity, so setActive treats two equal but distinct
        // objects as separate members. Every other type gets a deque presized for 20, the same cap
        // that release keeps.
        if (type != 7) {
            char[] chars = CoreUtil.CHAR_TABLE;
            data = new ArrayDeque<>(20);
            return;
        }
        data = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    @Override
    public final List getItems() {
        return (List) data;
    }

    @Override
    public final boolean isStatic() {
        // An empty list counts as static, a single keyframe defers to its own isStatic, and two or
        // more keyframes never count as static.
        return ((List) data).isEmpty() || ((List) data).size() == 1 && ((Keyframe) ((List) data).get(0)).isStatic();
    }

    public final boolean isRtl(CharSequence sequence, int start) {
        // start may equal the length, which leaves an empty tail, but it may not go past it.
        if (sequence == null || start < 0 || sequence.length() - start < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.data;
        if (algorithm == null) {
            return defaultIsRtl();
        }
        int result = algorithm.check(sequence, start);
        // A check result of 0 returns true, 1 returns false, and any other value falls back to
        // defaultIsRtl.
        return result != 0 ? result != 1 ? defaultIsRtl() : false : true;
    }

    public final void release(PoolKey item) {
        // Keep at most 20 pooled items
        if (((Queue) data).size() < 20) {
            ((Queue) data).offer(item);
        }
    }

    public final void setActive(Object item, boolean active) {
        // The size is read before the change so that the callbacks fire only on transitions.
        // Adding to an empty set calls onFirstActive, and removing the sole present member calls
        // onLastInactive. Removing an absent item does nothing.
        int size = ((Set) data).size();
        if (active) {
            ((Set) data).add(item);
            if (size == 0) {
                onFirstActive();
            }
        } else if (((Set) data).remove(item) && size == 1) {
            onLastInactive();
        }
    }

    @Override
    public final DataLoader build(LoaderFactorySet registry) {
        return new ByteModelLoaderFactory(data, 2);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 4:
                {
                    StringBuilder builder = new StringBuilder();
                    if (!((List) data).isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(((List) data).toArray()));
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Stores the supplied data as it is, without creating a collection.
     */
    public AbstractCollectionHolder(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    public abstract boolean defaultIsRtl();

    public abstract float getValue(Object target);

    public abstract void onFirstActive();

    public abstract void onLastInactive();

    public abstract void setValue(Object target, float value);
}
