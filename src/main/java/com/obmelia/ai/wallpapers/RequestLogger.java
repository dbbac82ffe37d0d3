/*
 * Buffers request log text and hands it to LoginConfig.log under the REQUESTS behavior, with a tag
 * composed once in the constructor.
 */
package com.obmelia.ai.wallpapers;

import java.util.HashMap;

public final class RequestLogger {
    public static final HashMap loggers = new HashMap();
    public static final LoginConfig LOGGER = new LoginConfig();

    public final LogBehavior behavior;
    public final String tag;
    public StringBuilder contents;

    public RequestLogger() {
        this.behavior = LogBehavior.REQUESTS;
        // The constant tag component is validated before it is joined into the full tag.
        Subscriber.notNullOrEmpty("Request", "tag");
        this.tag = PurchaseSignatureVerifier.concat("Request", "FacebookSDK.");
        this.contents = new StringBuilder();
    }

    public final void checkLoggable() {
        SdkSettings settings = SdkSettings.instance;
        SdkSettings.isLoggingBehaviorEnabled(this.behavior);
    }

    public final void flush() {
        String stringBuild = this.contents.toString();
        LoginConfig.log(this.behavior, this.tag, stringBuild);
        // The buffer is replaced after logging, so each flush emits only text gathered since the
        // previous flush.
        this.contents = new StringBuilder();
    }

    public final void logParam(Object value, String key) {
        checkLoggable();
    }
}
