/*
 * Plain mutable settings record; each field holds its Java default until assigned.
 */
package com.obmelia.ai.wallpapers;

public final class SettingsHolder {
    public ConfigEntry config;
    public int maxSize;
    public HttpRequest callback;
    public boolean enabled;
    public int retryCount;
}
