package com.obmelia.ai.wallpapers;

/**
 * The hooks a TintManager is given.
 */
public class ResourceHook {
}
