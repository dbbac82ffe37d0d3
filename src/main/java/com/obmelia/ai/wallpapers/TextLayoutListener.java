/*
 * Global-layout callback that, until the RippleView is marked as measured, lays out its title and
 * optional subtitle text for the view's current width. It then schedules follow-up work on the
 * holder's view. That work is a DelayedTask built from this listener with code 23, wrapped in an
 * ActionTask with code 24. It runs at once if the holder's view is attached and has a size, and
 * after that view's next layout otherwise.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.util.WeakHashMap;

public final class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean fullWidth;
    public final boolean expanded;
    public final boolean showSubtitle;
    public final TextHolder holder;
    public final Context context;
    public final ViewGroup container;
    public final RippleView textView;

    public TextLayoutListener(RippleView rippleView, TextHolder textHolder, ViewGroup viewGroup, WallpaperDetails wallpaperDetails, boolean fullWidth, boolean expanded, boolean showSubtitle) {
        this.textView = rippleView;
        this.holder = textHolder;
        this.container = viewGroup;
        this.context = wallpaperDetails;
        this.fullWidth = fullWidth;
        this.expanded = expanded;
        this.showSubtitle = showSubtitle;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RippleView rippleView = this.textView;
        // Everything below is skipped once measured is true.
        if (!rippleView.measured) {
            // Text width is the view width capped at maxWidth, minus padding on both sides. With
            // width 1080, maxWidth 900 and padding 24, it is 852.
            int width = Math.min(rippleView.getWidth(), rippleView.maxWidth) - (rippleView.padding * 2);
            // A zero or negative width, as before the first measure, leaves existing layouts
            // untouched. The follow-up task is scheduled either way.
            if (width > 0) {
                // Line spacing multiplier 1 and extra spacing 0 keep the paint's natural line
                // height, and includepad false drops the font's extra top and bottom padding.
                rippleView.titleLayout = new StaticLayout(rippleView.titleText, rippleView.titlePaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                if (rippleView.subtitleText != null) {
                    rippleView.subtitleLayout = new StaticLayout(rippleView.subtitleText, rippleView.subtitlePaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                } else {
                    // Clears any earlier subtitle layout, so a removed subtitle is not drawn from
                    // stale state.
                    rippleView.subtitleLayout = null;
                }
            }
            DelayedTask delayedTask = new DelayedTask(this, 23);
            TextHolder textHolder = this.holder;
            ActionTask viewRunnable = new ActionTask(24, textHolder, delayedTask);
            WeakHashMap weakHashMap = ViewCompatHolder.properties;
            View view = textHolder.view;
            // Run now if already laid out, otherwise after the next layout pass.
            if (ViewState.isAttached(view) && view.getWidth() > 0 && view.getHeight() > 0) {
                viewRunnable.run();
            } else {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new OneShotLayoutListener(viewTreeObserver, view, viewRunnable));
            }
        }
    }
}
