/*
 * Mutable holder of an item list, a capacity that starts at five, and start and end times.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

public final class BufferState {

    public final ArrayList items = new ArrayList<>();
    public int capacity = 5;
    public long startTime = 0;
    public long endTime   = 0;
}
