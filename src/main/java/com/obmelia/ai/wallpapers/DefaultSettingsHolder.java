/*
 * A concrete BaseSettings that only passes its AppPrefsHolder to the superclass.
 */
package com.obmelia.ai.wallpapers;

public final class DefaultSettingsHolder extends BaseSettings {
    public DefaultSettingsHolder(AppPrefsHolder appPrefsHolder) {
        super(appPrefsHolder);
    }
}
