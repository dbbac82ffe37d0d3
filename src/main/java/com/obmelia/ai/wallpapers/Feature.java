package com.obmelia.ai.wallpapers;

/** The SDK features a feature check can ask about. */
public enum Feature {
    CodelessEvents
}
