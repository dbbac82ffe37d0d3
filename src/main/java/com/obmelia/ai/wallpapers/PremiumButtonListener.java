package com.obmelia.ai.wallpapers;

import android.view.View;

import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;

/**
 * The pro button of DesktopInnerActivity. It makes the pack button's decision (ClickListener case
 * 7): the pack download when the collection has a pack URL, else the login screen or the desktop
 * premium screen. The isPremium flag it is made with is not used.
 */
public final class PremiumButtonListener implements View.OnClickListener {
    public final DesktopInnerActivity activity;

    public PremiumButtonListener(DesktopInnerActivity activity, boolean isPremium) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ClickListener(activity, 7).onClick(view);
    }
}
