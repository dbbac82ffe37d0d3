package com.obmelia.ai.wallpapers;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.obmelia.ai.wallpapers.activity.MainActivity;

/**
 * The bottom navigation of MainActivity: each selection puts a new fragment of its tab into
 * fragment_container (home, collections, desktop), so selecting home again shows a fresh home.
 * Selections also come from replies (MainRunnable 3) that may reach a screen already stopped or
 * destroyed (restarted, recreated for night mode); their change is then dropped with that screen.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.navigation_collections) {
            fragment = new NavigationHost();
        } else if (id == R.id.navigation_desktop) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        return true;
    }
}
