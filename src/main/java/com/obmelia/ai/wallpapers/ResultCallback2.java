package com.obmelia.ai.wallpapers;

/**
 * Adds no members of its own to CallbackBase and only names a subtype.
 */
public interface ResultCallback2 extends CallbackBase {}
