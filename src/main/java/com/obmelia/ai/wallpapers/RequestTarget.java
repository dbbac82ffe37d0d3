/*
 * Empty marker type for what RequestDispatcher.dispatch is aimed at.
 */
package com.obmelia.ai.wallpapers;

public interface RequestTarget {
}
