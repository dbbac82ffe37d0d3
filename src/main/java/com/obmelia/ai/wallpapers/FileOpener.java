package com.obmelia.ai.wallpapers;

/**
 * Opens a file for a file loader.
 */
public interface FileOpener {
}
