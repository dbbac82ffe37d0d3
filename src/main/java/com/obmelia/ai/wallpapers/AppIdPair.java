package com.obmelia.ai.wallpapers;

import java.io.Serializable;

/**
 * An app id with the name it goes by.
 */
public final class AppIdPair implements Serializable {
    public final String name;
    public final String appId;

    public AppIdPair(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }
}
