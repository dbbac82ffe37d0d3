package com.obmelia.ai.wallpapers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the main screen's favourites button while a list scrolls down and shows it again when it
 * scrolls up. Kind 2: the free list (FreeWallpaperListFragment).
 */
public final class FavouriteButtonScrollListener extends RecyclerView.OnScrollListener {
    public final Object host;
    public final int kind;

    public FavouriteButtonScrollListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 2 && ((FreeWallpaperListFragment) host).getActivity() != null) {
            FloatingActionButton button = ((FreeWallpaperListFragment) host).getActivity().findViewById(R.id.fav_fragment);
            if (dy > 0) {
                button.hide();
            } else if (dy < 0) {
                button.show();
            }
        }
    }
}
