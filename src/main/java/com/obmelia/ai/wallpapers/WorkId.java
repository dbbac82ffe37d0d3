package com.obmelia.ai.wallpapers;

/**
 * Identifies one piece of scheduled work by the id of its work spec.
 */
public final class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
