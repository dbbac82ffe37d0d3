package com.obmelia.ai.wallpapers;

/**
 * A function of one argument.
 */
public interface LocationCallback {
    Object invoke(Object obj);
}
