package com.obmelia.ai.wallpapers;

/**
 * What a name resolver is made with.
 */
public final class ResolverArgs {
}
