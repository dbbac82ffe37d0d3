package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the screens of a sign-in flow, each carrying the flow's settings.
 */
public final class IntentFactory {

    public static Intent createIntent(Context context, Class target, FlowArgs args) {
        return new Intent(context, target).putExtra("extra_flow_params", args);
    }
}
