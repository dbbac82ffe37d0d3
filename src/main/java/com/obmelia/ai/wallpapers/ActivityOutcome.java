package com.obmelia.ai.wallpapers;

import android.content.Intent;

/**
 * The outcome of a screen started for a result: its result code and data.
 */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
