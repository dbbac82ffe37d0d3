/*
 * Final BaseState subclass that adds no fields or methods of its own.
 */
package com.obmelia.ai.wallpapers;

public final class EmptyState extends BaseState {
}
