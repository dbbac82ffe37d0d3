/*
 * Subclasses AppCompat's MenuBuilder and only passes the context to its constructor.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;

/**
 * AppCompat's menu model.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
