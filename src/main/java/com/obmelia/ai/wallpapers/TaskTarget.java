package com.obmelia.ai.wallpapers;

/**
 * Work that writes to an output: open, process, flush and close are run as separate tasks.
 */
public abstract class TaskTarget {
    public Output output;

    public abstract void process();

    public interface Output {
        void open();

        void flush();

        void close();
    }
}
