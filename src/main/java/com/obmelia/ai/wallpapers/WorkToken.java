package com.obmelia.ai.wallpapers;

/**
 * Handed out for a started piece of work and given back to stop it.
 */
public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
