package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

/**
 * AppCompat's drag-to-open forwarding from a source view to the popup it opens.
 */
public abstract class ForwardingTouchListener extends ForwardingListener {
    public ForwardingTouchListener(View source) {
        super(source);
    }

    @Override
    public abstract ShowableListMenu getPopup();
}
