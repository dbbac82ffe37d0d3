/*
 * Single-method contract for supplying a Class object through getTargetClass.
 */
package com.obmelia.ai.wallpapers;

public interface ClassProvider {
    Class getTargetClass();
}
