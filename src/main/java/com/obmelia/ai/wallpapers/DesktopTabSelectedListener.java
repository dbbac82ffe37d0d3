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
    public final void a() {
    }

    @Override
    public final void b() {
    }

    /**
     * Only selection does anything: tab.d goes to the view pager as its current item. The other
     * two callbacks are empty.
     */
    @Override
    public final void c(TabLayout.Tab tab) {
        this.activity.binding.viewPager.setCurrentItem(tab.d);
    }
}
