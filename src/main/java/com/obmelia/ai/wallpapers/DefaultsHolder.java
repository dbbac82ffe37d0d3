/*
 * Holds one shared Defaults instance, which is created when the interface is first initialized.
 */
package com.obmelia.ai.wallpapers;

public interface DefaultsHolder {
    public static final Defaults defaultInstance = new Defaults();
}
