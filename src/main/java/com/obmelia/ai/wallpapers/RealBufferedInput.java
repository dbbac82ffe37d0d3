package com.obmelia.ai.wallpapers;

/**
 * The buffered input over a source.
 */
public abstract class RealBufferedInput implements BufferedInput {
}
