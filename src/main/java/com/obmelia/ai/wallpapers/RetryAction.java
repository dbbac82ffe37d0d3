/*
 * An abstract base type that declares no fields or methods of its own.
 */
package com.obmelia.ai.wallpapers;

public abstract class RetryAction {
}
