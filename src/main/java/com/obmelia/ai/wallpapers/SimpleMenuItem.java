package com.obmelia.ai.wallpapers;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/** The toolbar's home item, the menu item with id android.R.id.home. */
public final class SimpleMenuItem extends ActionMenuItem {
    public SimpleMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
