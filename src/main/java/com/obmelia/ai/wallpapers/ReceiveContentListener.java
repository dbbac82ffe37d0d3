package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * Receives content pasted or dropped into a view; returns what it did not consume, or null.
 */
public interface ReceiveContentListener {
    StateWrapper onReceiveContent(View view, StateWrapper payload);
}
