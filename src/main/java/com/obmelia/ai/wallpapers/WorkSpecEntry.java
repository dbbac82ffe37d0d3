package com.obmelia.ai.wallpapers;

import androidx.work.WorkInfo;

/**
 * A stored work spec: its id, generation and state.
 */
public final class WorkSpecEntry {
    public String id;
    public int generation;
    public WorkInfo.State state;
}
