/*
 * Declares no methods; implementing it only adds this type to a class.
 */
package com.obmelia.ai.wallpapers;

public interface MarkerInterface {
}
