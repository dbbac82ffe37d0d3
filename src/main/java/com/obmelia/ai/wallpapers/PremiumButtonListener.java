package com.obmelia.ai.wallpapers;

import android.view.View;

import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;

/**
 * The pro button of DesktopInnerActivity. It makes the pack button's decision (ClickListener case
 * 7): the pack download when the collection has a pack URL (isPremium false), else the login
 * screen or the desktop premium screen.
 */
public final class PremiumButtonListener implements View.OnClickListener {
    public final DesktopInnerActivity activity;
    public final boolean isPremium;

    public PremiumButtonListener(DesktopInnerActivity activity, boolean isPremium) {
        this.activity = activity;
        this.isPremium = isPremium;
    }

    @Override
    public void onClick(View view) {
        new ClickListener(activity, 7).onClick(view);
    }
}
