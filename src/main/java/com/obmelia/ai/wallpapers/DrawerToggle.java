/*
 * Ties the action bar's drawer toggle to one DrawerLayout and keeps that layout; the open and
 * close strings describe the toggle to accessibility services.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * MainActivity's drawer toggle (ActionBarDrawerToggle) with the drawer it serves.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
    }
}
