package com.obmelia.ai.wallpapers;

/**
 * A function of no arguments.
 */
public interface NoArgFunction extends BooleanProvider {
}
