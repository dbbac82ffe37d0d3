/*
 * Drives searches from the suggestion screens into ActivitySearch against the local backend and
 * checks the result grid. It covers typed keywords, a colour chip, the desktop suggestions screen,
 * clearing, the not-found view, pull to refresh and paging. suggestions() opens a screen with the
 * extras the header search buttons pass, and typed() enters text and presses Done. results()
 * checks that the started intent targets ActivitySearch before building it. shown() counts grid
 * items and returns -1 while the grid has no adapter, so a wait for a count cannot pass before
 * results are bound.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.obmelia.ai.wallpapers.activity.ActivitySearch;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionRed;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionReds;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import java.time.Duration;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    /** POSTs a form to the API replacement (Bearer token when given) and returns the JSON reply. */
    static JSONObject post(String path, String form, String token) throws Exception {
        return new JSONObject(Backend.call("POST", path, form, token));
    }

    /** GETs a path from the API replacement with the Bearer token and returns the JSON reply. */
    static JSONObject get(String path, String token) throws Exception {
        return new JSONObject(Backend.call("GET", path, null, token));
    }

    /** A suggestions screen as the collections (or, SearchSuggestionReds, the desktop) header's search button opens it. */
    static <T extends Activity> T suggestions(Class<T> screen) {
        // testingFull and comparedvalue are filled from the stored user state, as the header
        // buttons pass them.
        AppPrefsHolder prefs = new AppPrefsHolder((Context) RuntimeEnvironment.getApplication());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("testingFull", String.valueOf(prefs.getUserAgeTest()))
                .putExtra("comparedvalue", prefs.getSavedString());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static ActivitySearch results(Intent started) {
        assertEquals(ActivitySearch.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySearch.class, started).setup().get();
    }

    static int shown(ActivitySearch a) {
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // -1 tells an unbound grid apart from an empty result of 0.
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    /** Runs the main looper for a while, long enough for a reply from the local server. */
    static void settle() {
        // 25 rounds of 20 ms looper time and 20 ms of real sleep give about half a second. In that
        // time the server's reply, on another thread, can arrive and its callback can run.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything that the last reply posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text on the suggestions screen, presses Done and opens the results screen it starts. */
    static ActivitySearch typed(String text) {
        SearchSuggestionRed s = suggestions(SearchSuggestionRed.class);
        EditText input = s.findViewById(R.id.et_search);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Done starts ActivitySearch once the looper runs, and results() then opens the started
        // intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return results(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void typedKeywordShowsMatchesAndOpensOne() throws Exception {
        String token = Backend.signIn("name=Tester&email=search@test.example", false).getString("token");
        // Gives the user collection 2, so that its premium wallpapers come back with a url.
        post("/update-purchase-status", "purchase_code=search-test&cat_id=2", token);
        ActivitySearch a = typed("sea");
        // Two matches for "sea", in the order Sunset Bay then Ocean Deep.
        Backend.await(() -> shown(a) == 2);
        assertEquals("Sunset Bay", ((Wallpaper) a.items.get(0)).title);
        assertEquals("Ocean Deep", ((Wallpaper) a.items.get(1)).title);
        // Ocean Deep is premium in collection 2, which this user owns: its url comes only with the Bearer header.
        assertNotNull(((Wallpaper) a.items.get(1)).url);
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // Tapping the second thumbnail starts WallpaperDetails with that wallpaper's id, 10.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewContainer).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("10", details.getStringExtra("id"));
    }

    @Test
    public void trailingSpaceOfAKeyboardSuggestionStillFindsTheColour() {
        // A keyboard suggestion may end in a space, and the search still returns the three matches
        // that "red" gives elsewhere.
        ActivitySearch a = typed("red ");
        Backend.await(() -> shown(a) == 3);
    }

    @Test
    public void desktopSuggestionsOpenTheTypedSearch() {
        SearchSuggestionReds s = suggestions(SearchSuggestionReds.class);
        EditText input = s.findViewById(R.id.et_search);
        input.setText("city");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivitySearch a = results(shadowOf(s).getNextStartedActivity());
        Backend.await(() -> shown(a) == 5);
    }

    @Test
    public void colourChipSearchesItsLabel() {
        SearchSuggestionRed s = suggestions(SearchSuggestionRed.class);
        ArrayList<View> chips = new ArrayList<>();
        s.getWindow().getDecorView().findViewsWithText(chips, "red", View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text is "red" is the chip. Its label becomes both the query and the
        // toolbar title.
        chips.get(0).performClick();
        ActivitySearch a = results(shadowOf(s).getNextStartedActivity());
        Backend.await(() -> shown(a) == 3);
        assertEquals("red", a.toolbar.getTitle().toString());
    }

    @Test
    public void clearThenEmptyQuerySendsNothingAndNewSearchReplaces() {
        ActivitySearch a = typed("red");
        Backend.await(() -> shown(a) == 3);
        View clear = a.findViewById(R.id.bt_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", a.searchInput.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        // Searching with the box empty leaves no items and keeps the not-found view hidden.
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(0, a.items.size());
        assertEquals(View.GONE, a.findViewById(R.id.not_found).getVisibility());
        // The grid drops the old thumbnails and scrolls without an inconsistency.
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // After scrolling, the empty grid has no child views, so the old thumbnails are gone.
        grid.scrollBy(0, 500);
        assertEquals(0, grid.getChildCount());
        // A new query then fills the grid with the five city results instead.
        a.searchInput.setText("city");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shown(a) == 5);
    }

    @Test
    public void noMatchShowsNotFoundUntilASearchWithMatches() {
        ActivitySearch a = typed("zzz");
        Backend.await(() -> a.findViewById(R.id.not_found).getVisibility() == View.VISIBLE);
        // While not_found shows, the grid and the progress bar are both hidden.
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        // A later search with hits shows the grid again.
        a.searchInput.setText("red");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> shown(a) == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.not_found).getVisibility());
    }

    @Test
    public void refreshKeepsOnePageAndScrollingLoadsTheNext() throws Exception {
        ActivitySearch a = typed("a");
        Backend.await(() -> shown(a) == 12);
        // The listener the screen gave its SwipeRefreshLayout, as a pull would run it.
        Backend.pull(a.swipeRefreshLayout);
        // Right after the pull the grid is empty. It then refills with page one only, 12 items
        // rather than 24.
        assertEquals(0, shown(a));
        Backend.await(() -> shown(a) == 12);
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        settle();
        grid.scrollBy(0, 100000);
        // Scrolling to the end asks for the next page: the 12 items plus 9 more make 21.
        Backend.await(() -> shown(a) == 21);
        settle();
        grid.scrollBy(0, 100000);
        settle();
        // A second scroll to the end brings the last of the 21 items, position 20, into view.
        assertNotNull(grid.findViewHolderForAdapterPosition(20));
    }
}
