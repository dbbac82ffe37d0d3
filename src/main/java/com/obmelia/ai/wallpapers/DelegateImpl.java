package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * AppCompat's activity delegate: its context, content root and the action mode view shown over it
 * (in a popup or in the layout), with the animation that shows or hides that view.
 */
public abstract class DelegateImpl extends ThemeHelper {
    public final Context context;
    public ViewGroup contentRoot;
    public ActionBarContextView modeView;
    public PopupWindow modePopup;
    public ViewPropertyAnimatorCompat modeAnimator;
    public Window window;
    public ActionBarApi actionBar;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public DelegateImpl(Context context) {
        this.context = context;
    }

    /** Makes the action bar if the window has one and it is not made yet. */
    public abstract void ensureActionBar();

    /** The action bar's themed context, else the delegate's. */
    public abstract Context themedContext();

    public abstract void closeActionMenu(MenuModel menu);

    public abstract void onPanelClosed(int featureId, PanelState panel, MenuModel menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);

    /** Sizes the status bar guard to the insets; returns the top inset left for the content. */
    public abstract int updateStatusGuard(WindowInsetsInfo insets, Rect rectInsets);
}
