package com.obmelia.ai.wallpapers;

/**
 * Looks work specs up by id; null for an unknown id.
 */
public interface WorkSpecStore {
    WorkSpecEntry getWorkSpec(String id);
}
