package com.obmelia.ai.wallpapers;

import java.util.UUID;

/** One app-events session; each session gets its own random id. */
public final class SessionInfo {
    public final UUID sessionId = UUID.randomUUID();
}
