/*
 * Declares no constants, so only null can have this type.
 */
package com.obmelia.ai.wallpapers;

public enum FieldType {
}
