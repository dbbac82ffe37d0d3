package com.obmelia.ai.wallpapers;

/**
 * A model whose property changes are reported as PropertyChange.
 */
public class Model {
}
