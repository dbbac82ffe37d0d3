/*
 * Keeps the collection screen's ViewPager in step with its TabLayout, so selecting a tab moves the
 * pager to that tab's position.
 */
package com.obmelia.ai.wallpapers;

import com.google.android.material.tabs.TabLayout;
import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;

/** Tabs of CollectionInnerActivity: a selected tab shows its page. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final CollectionInnerActivity activity;

    public TabSelectListener(CollectionInnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one onto pages, so tab position 2 shows the third page.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Leaving a tab or reselecting it needs no page change.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
