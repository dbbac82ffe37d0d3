package com.obmelia.ai.wallpapers;

/**
 * The final status of a call; code 0 is OK.
 */
public final class CallStatus {
    public final int code;
    public final String description;

    public CallStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }
}
