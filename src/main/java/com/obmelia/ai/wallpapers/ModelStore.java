package com.obmelia.ai.wallpapers;

/**
 * A store of models.
 */
public class ModelStore {
}
