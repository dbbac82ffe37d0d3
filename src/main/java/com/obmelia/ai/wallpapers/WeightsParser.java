package com.obmelia.ai.wallpapers;

/**
 * Reads a model's weights file: a little-endian length, a JSON header of tensor shapes, then the
 * float data. CrashGuard tracks the parsing under this class.
 */
public final class WeightsParser {
}
