package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Names one logged object: its type name and a number unique in the process.
 */
public final class LogId {
    public static final AtomicLong nextId = new AtomicLong();
    public final String typeName;
    public final long id = nextId.incrementAndGet();

    public LogId(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return typeName + "<" + id + ">";
    }
}
