/*
 * An enum with no constants, so null is its only possible value.
 */
package com.obmelia.ai.wallpapers;

public enum BodyType {
}
