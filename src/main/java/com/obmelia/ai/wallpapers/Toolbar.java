package com.obmelia.ai.wallpapers;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * appcompat's Toolbar with the menu parts that its menu listener (ToolbarMenuListener) reads: b0 the
 * menu callback set on it, a its action menu view and Q its menu host.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuModeCallback b0;
    public final ActionMenu a = new ActionMenu();
    public final MenuHostState Q = new MenuHostState();

    public Toolbar(Context context) {
        super(context);
    }

    /** The action menu view: the presenter of its overflow popup. */
    public static final class ActionMenu {
        public OverflowPresenter D;
    }

    /** The menu providers added to the toolbar. */
    public static final class MenuHostState {
        public final CopyOnWriteArrayList<MenuProviderEntry> c = new CopyOnWriteArrayList<>();
    }
}
