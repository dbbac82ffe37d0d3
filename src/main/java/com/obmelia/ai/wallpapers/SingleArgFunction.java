package com.obmelia.ai.wallpapers;

/**
 * A function of one argument.
 */
public interface SingleArgFunction extends LocationCallback {
}
