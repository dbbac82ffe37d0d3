package com.obmelia.ai.wallpapers;

/**
 * A failure kept with its message by an AppPrefsHolder type 7.
 */
public interface RequestFailure {
}
