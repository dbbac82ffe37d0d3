package com.obmelia.ai.wallpapers;

/**
 * The severity of a channel trace event.
 */
public enum TraceSeverity {
    CT_INFO, CT_WARNING, CT_ERROR
}
