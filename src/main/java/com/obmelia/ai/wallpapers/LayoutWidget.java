package com.obmelia.ai.wallpapers;

/**
 * A widget laid out by the constraint solver.
 */
public class LayoutWidget {
}
