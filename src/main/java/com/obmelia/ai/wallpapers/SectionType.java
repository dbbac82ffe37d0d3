/*
 * An enum that declares no constants, so it has no values.
 */
package com.obmelia.ai.wallpapers;

public enum SectionType {
}
