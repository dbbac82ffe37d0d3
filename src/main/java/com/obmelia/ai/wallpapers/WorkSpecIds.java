package com.obmelia.ai.wallpapers;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * A work spec's id together with its generation.
 */
public final class WorkSpecIds {
    public static WorkGenerationalId generationalId(WorkSpecEntry workSpec) {
        return new WorkGenerationalId(workSpec.id, workSpec.generation);
    }
}
