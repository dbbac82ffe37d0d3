package com.obmelia.ai.wallpapers;

/**
 * A function of one argument.
 */
public interface SingleArgFunction {
    Object invoke(Object obj);
}
