package com.obmelia.ai.wallpapers;

/**
 * Base of the function objects; it only records how many arguments invoke takes.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
