package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.LongAdder;

/**
 * Counts calls that ended OK and calls that failed.
 */
public final class CallCounters {
    public final LongAdder succeeded = new LongAdder();
    public final LongAdder failed = new LongAdder();
}
