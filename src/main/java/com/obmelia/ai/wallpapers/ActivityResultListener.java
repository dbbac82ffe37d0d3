package com.obmelia.ai.wallpapers;

/**
 * Marks what gets the result of an activity started for a result, through its onActivityResult
 * (MainActivity gets the in-app update's).
 */
public interface ActivityResultListener {
}
