package com.obmelia.ai.wallpapers;

import java.io.Serializable;

/**
 * The settings of one sign-in flow, handed from screen to screen in its intents.
 */
public final class FlowArgs implements Serializable {
}
