package com.obmelia.ai.wallpapers;

import com.google.android.material.tabs.TabLayout;
import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;

/** @noinspection unused */
public final class DesktopTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DesktopInnerActivity activity;

    public DesktopTabSelectedListener(DesktopInnerActivity desktopInnerActivity) {
        this.activity = desktopInnerActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only selection does anything: the tab position goes to the view pager as its current item. The other
     * two callbacks are empty.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.binding.viewPager.setCurrentItem(tab.getPosition());
    }
}
