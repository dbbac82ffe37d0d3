package com.obmelia.ai.wallpapers;

/**
 * Posted by the desktop tab's pull to refresh (action 4): asks for the desk categories again with
 * the signed-in user's token.
 */
public final class DelayedAction implements Runnable {
    public final DeskCategoriesCallback callback;
    public final int action;

    public DelayedAction(DeskCategoriesCallback callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void run() {
        MoreFragment fragment = callback.fragment;
        fragment.fetchDeskCategories(fragment.preferences.getUsername());
    }
}
