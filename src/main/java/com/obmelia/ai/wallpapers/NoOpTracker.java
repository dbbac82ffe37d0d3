package com.obmelia.ai.wallpapers;

/** The tracker used when no analytics library is present: it tracks nothing. */
public final class NoOpTracker implements EventTracker {
}
