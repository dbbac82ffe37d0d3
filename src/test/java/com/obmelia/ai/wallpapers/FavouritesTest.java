/*
 * Robolectric tests for ActivityFavorite. A test user is signed in, favourites are added through
 * SearchTest.post, and the activity is built. shown returns -1 while the grid has no adapter, so
 * waits can tell "not loaded yet" apart from an empty list. The first test opens a wallpaper,
 * deletes all favourites and checks that both the server and the grid end up empty before leaving.
 * The second checks that a user with no favourites gets an empty grid with no loading or error
 * view.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.obmelia.ai.wallpapers.activity.ActivityFavorite;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    static int shown(ActivityFavorite a) {
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // A count of 0 means the list loaded empty, and -1 means it has not loaded yet.
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    @Test
    public void listOpensWallpaperThenDeleteAllEmptiesIt() throws Exception {
        String token = Backend.signIn("name=Tester&email=favourites@test.example", false).getString("token");
        // Wallpapers 3 and 10 become favourites on the server before the screen opens.
        SearchTest.post("/favorites/3", "", token);
        SearchTest.post("/favorites/10", "", token);
        ActivityFavorite a = Robolectric.buildActivity(ActivityFavorite.class).setup().get();
        Backend.await(() -> shown(a) == 2);
        assertEquals(View.GONE, a.findViewById(R.id.loading_ic).getVisibility());
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // The item at position 1 is wallpaper 3, and tapping its image opens the details screen
        // with id "3".
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewContainer).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));

        // img_vert asks for confirmation. The positive button deletes every favourite.
        a.findViewById(R.id.img_vert).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> {
            try {
                // The wait ends only when the server reports a count of 0 and the grid shows no
                // items.
                return SearchTest.get("/userFavCollection", token).getInt("count") == 0 && shown(a) == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        MaterialToolbar toolbar = a.findViewById(R.id.toolbar);
        // Clicks every toolbar image button except img_vert, which reaches the navigation button
        // and finishes the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton && child.getId() != R.id.img_vert) child.performClick();
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyListShowsNoItemsAndNoError() throws Exception {
        Backend.signIn("name=Tester&email=no-favourites@test.example", false);
        ActivityFavorite a = Robolectric.buildActivity(ActivityFavorite.class).setup().get();
        // The wait is for 0, not -1: an empty reply still sets an adapter.
        Backend.await(() -> shown(a) == 0);
        assertEquals(View.GONE, a.findViewById(R.id.loading_ic).getVisibility());
        // The no_int view stays hidden, and the delete button stays visible, even with no
        // favourites.
        assertEquals(View.GONE, a.findViewById(R.id.no_int).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_vert).getVisibility());
    }
}
