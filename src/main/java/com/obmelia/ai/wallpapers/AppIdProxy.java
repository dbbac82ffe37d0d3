/*
 * Serialized form of an app name and app id. On deserialization, readResolve swaps this object for
 * an AppIdPair made from the same two values.
 */
package com.obmelia.ai.wallpapers;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AppIdProxy implements Serializable {
    private static final long serialVersionUID = -2488473066578201069L;
    public final String appId;
    public final String name;

    public AppIdProxy(String name, String appId) {
        // appId is passed to PurchaseSignatureVerifier.checkNotNull before either field is set;
        // name gets no such check and may be null.
        PurchaseSignatureVerifier.checkNotNull(appId, "appId");
        this.name = name;
        this.appId = appId;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new AppIdPair(this.name, this.appId);
    }
}
