/*
 * Robolectric tests of the collections tab, the collection screens it opens, and the gift dialogs
 * on the home and collections tabs. launch() starts MainActivity past its first-run reset, and
 * tab() opens a bottom-navigation item and waits for the fragment's view. Lists are checked
 * through their adapters' counts, and rows are laid out with row() so their views can be clicked.
 * Each click's effect is read as the next intent the activity started, and users and purchases are
 * made on the backend replacement with Backend.signIn and post().
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static com.obmelia.ai.wallpapers.Backend.pull;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Dialog;
import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.LoginActivity;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionRed;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import org.robolectric.shadows.ShadowDialog;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Collections tab (J03), opening a phone wallpaper from it (J05) and the gift banner (J08). */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    /** Launches the main screen past its first-run reset and waits until the entitlement reply is handled. */
    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // function_executed false skips the first-run reset, and NightMode is fixed to false
        // before the launch reads it.
        app.getSharedPreferences("MyyyyyPrefs", 0).edit().putBoolean("function_executed", false).commit();
        prefs().edit().putBoolean("NightMode", false).commit();
        SharedPreferences cache = app.getSharedPreferences("activity.MainActivity", 0);
        // Seeds cached_data_psd with a placeholder; the wait below ends when the app has removed
        // that key.
        cache.edit().putString("cached_data_psd", "-").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> !cache.contains("cached_data_psd"));
        return a;
    }

    static JSONObject post(String path, String token, String form) throws Exception {
        // Sends the form with the token as Bearer and parses the JSON reply whatever the status
        // code, since Backend.call reads the error stream for codes of 400 and above.
        return new JSONObject(Backend.call("POST", path, form, token));
    }

    static Fragment tab(MainActivity a, int item) {
        // The fragment and its view appear after the click returns, so both are awaited before the
        // fragment is handed back.
        a.findViewById(item).performClick();
        Backend.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null
                && a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        // First attached fragment of the given type, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so waits on count keep polling instead of
        // throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at a position, laid out as the screen would. */
    static View row(RecyclerView rv, int pos) {
        // Exact specs of 1080 by 4000 pixels make the list bind its rows. Only positions laid out
        // within that height get a view holder; others come back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static Intent started(Activity a) {
        // Null when the activity started nothing since the last read, which
        // ownedCollectionOpensItsPremiumWallpapers relies on.
        return shadowOf(a).getNextStartedActivity();
    }

    static View upArrow(android.view.ViewGroup toolbar) {
        // The first ImageButton child of the toolbar is taken as its navigation button; a toolbar
        // without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no up arrow");
    }

    /** Opens the collections tab and taps the collection card named name. */
    static CollectionInnerActivity openCollection(MainActivity a, String name) {
        NavigationHost host = (NavigationHost) tab(a, R.id.navigation_collections);
        Backend.await(() -> count(host.binding.contentView) == 4);
        int pos = 0;
        while (!((CategoryItem) host.categories.get(pos)).name.equals(name)) pos++;
        row(host.binding.contentView, pos).findViewById(R.id.wallpapers_card).performClick();
        Intent intent = started(a);
        // The card's click must start CollectionInnerActivity, which is then built from that same
        // intent.
        assertEquals(CollectionInnerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CollectionInnerActivity.class, intent).setup().get();
    }

    @Test
    public void collectionsTabListsCollections() {
        MainActivity a = launch();
        NavigationHost host = (NavigationHost) tab(a, R.id.navigation_collections);
        Backend.await(() -> count(host.binding.contentView) == 4);
        View first = row(host.binding.contentView, 0);
        assertEquals("FreeWalls", ((android.widget.TextView) first.findViewById(R.id.wallpaper_name)).getText().toString());
        // The count label reads 3+, and the reply is kept in the activity's own preferences under
        // cached_data_category.
        assertEquals("3+", host.binding.countText.getText().toString());
        String cached = a.getPreferences(0).getString("cached_data_category", "");
        assertTrue(cached.contains("Nature"));

        // Coming back to the tab shows the kept reply.
        a.getPreferences(0).edit().putString("cached_data_category", cached.replace("FreeWalls", "Kept")).commit();
        // The edit must land before the tab is shown again, and the returning host then reads it,
        // so its first category is Kept.
        tab(a, R.id.navigation_random);
        NavigationHost again = (NavigationHost) tab(a, R.id.navigation_collections);
        assertEquals("Kept", ((CategoryItem) again.categories.get(0)).name);
    }

    @Test
    public void pullToRefreshReloadsTheCollections() throws Exception {
        NavigationHost host = (NavigationHost) tab(launch(), R.id.navigation_collections);
        Backend.await(() -> count(host.binding.contentView) == 4);
        // Runs the refresh listener directly; the list hides at once and shows again with the same
        // four cards once the reply is handled.
        pull(host.binding.swipeRefresh);
        assertEquals(View.GONE, host.binding.contentView.getVisibility());
        Backend.await(() -> host.binding.contentView.getVisibility() == View.VISIBLE);
        assertEquals(4, count(host.binding.contentView));
        assertEquals(View.GONE, host.binding.loadingAnimation.getVisibility());
    }

    @Test
    public void headerButtonsOpenPremiumAndSearch() throws Exception {
        // Signs up with the id kept, so the screen launches as this user.
        Backend.signIn("name=Tester&email=header@example.com", true);
        MainActivity a = launch();
        NavigationHost host = (NavigationHost) tab(a, R.id.navigation_collections);
        host.binding.proButton.performClick();
        Intent premium = started(a);
        assertEquals(CollectionPremiumActivity.class.getName(), premium.getComponent().getClassName());
        // The premium screen must get a check extra, and the search screen must get testingFull
        // set to 1.
        assertNotNull(premium.getStringExtra("check"));
        host.binding.searchButton.performClick();
        Intent search = started(a);
        assertEquals(SearchSuggestionRed.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("testingFull"));
    }

    @Test
    public void collectionShowsPremiumAndFreeTabs() {
        CollectionInnerActivity c = openCollection(launch(), "Nature");
        CategoryWallpapersFragment premium = page(c, CategoryWallpapersFragment.class);
        CategoryFreeWallpapersFragment free = page(c, CategoryFreeWallpapersFragment.class);
        // Nature has five premium and three free wallpapers on the backend replacement.
        Backend.await(() -> count(premium.binding.recyclerView) == 5 && count(free.binding.recyclerView) == 3);
        assertEquals("Forests, seas and mountains", ((android.widget.TextView) c.binding.tagline).getText().toString());
        assertEquals(2, c.binding.tabLayout.getTabCount());
        // Selecting the second tab moves the pager to page 1; the toolbar's up arrow then finishes
        // the screen.
        c.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, c.viewPager.getCurrentItem());
        upArrow(c.binding.toolbar).performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void wallpaperOpensDetailsAndLockedOneThePremiumScreen() {
        CollectionInnerActivity c = openCollection(launch(), "Nature");
        CategoryWallpapersFragment premium = page(c, CategoryWallpapersFragment.class);
        CategoryFreeWallpapersFragment free = page(c, CategoryFreeWallpapersFragment.class);
        Backend.await(() -> count(premium.binding.recyclerView) == 5 && count(free.binding.recyclerView) == 3);

        // A free wallpaper opens the details screen with id 16, a u extra and which_one set to
        // mobile.
        row(free.binding.recyclerView, 0).findViewById(R.id.imageViewContainer).performClick();
        Intent details = started(c);
        assertEquals(WallpaperDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("16", details.getStringExtra("id"));
        assertNotNull(details.getStringExtra("u"));
        assertEquals("mobile", details.getStringExtra("which_one"));

        // A premium wallpaper of an unowned collection opens the premium screen instead, carrying
        // sku id 2 and the collection's name.
        row(premium.binding.recyclerView, 0).findViewById(R.id.imageViewContainer).performClick();
        Intent locked = started(c);
        assertEquals(CollectionPremiumActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("2", locked.getStringExtra("skuid"));
        assertEquals("Nature", locked.getStringExtra("collection_name"));

        // While signed out, the PRO button leads to LoginActivity.
        c.binding.btnPro.performClick();
        assertEquals(LoginActivity.class.getName(), started(c).getComponent().getClassName());
    }

    @Test
    public void ownedCollectionOpensItsPremiumWallpapers() throws Exception {
        String token = Backend.signIn("name=Tester&email=owner-c@example.com", true).getString("token");
        // The purchase with cat_id 3 must return status 200; the Abstract collection then opens
        // with premiumFlag 0.
        assertEquals(200, post("/update-purchase-status", token, "purchase_code=c-test&cat_id=3").getInt("status_code"));
        CollectionInnerActivity c = openCollection(launch(), "Abstract");
        assertEquals(0, c.premiumFlag);
        CategoryWallpapersFragment premium = page(c, CategoryWallpapersFragment.class);
        Backend.await(() -> count(premium.binding.recyclerView) == 4);
        row(premium.binding.recyclerView, 0).findViewById(R.id.imageViewContainer).performClick();
        // In this collection a premium wallpaper opens the details screen, and the PRO button
        // starts nothing.
        assertEquals(WallpaperDetails.class.getName(), started(c).getComponent().getClassName());
        c.binding.btnPro.performClick();
        assertNull(started(c));
    }

    @Test
    public void freeWallsShowsOnlyTheFreePage() {
        CollectionInnerActivity c = openCollection(launch(), "FreeWalls");
        CategoryFreeWallpapersFragment free = page(c, CategoryFreeWallpapersFragment.class);
        CategoryWallpapersFragment premium = page(c, CategoryWallpapersFragment.class);
        Backend.await(() -> count(free.binding.recyclerView) == 8);
        // FreeWalls opens straight on the free page, with the tab strip and the PRO button hidden.
        assertEquals(1, c.viewPager.getCurrentItem());
        assertEquals(View.GONE, c.binding.tabLayout.getVisibility());
        assertEquals(View.GONE, c.binding.btnPro.getVisibility());
        // The premium page of a collection without premium wallpapers gets the empty reply.
        Backend.await(() -> premium.binding.emptyView.getVisibility() == View.VISIBLE);
        // Once the empty view shows, the loading view must be hidden.
        assertEquals(View.GONE, premium.binding.loadingView.getVisibility());
    }

    @Test
    public void giftBannersOpenTheGiftDialog() {
        MainActivity a = launch();
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The offer button gets its listener only after the home screen has loaded, so the click
        // waits for it.
        Backend.await(() -> home.offerButton.hasOnClickListeners());
        home.offerButton.performClick();
        Dialog homeGift = ShadowDialog.getLatestDialog();
        assertTrue(homeGift.isShowing());
        homeGift.findViewById(R.id.bt_close).performClick();
        // The close button dismisses the home gift dialog.
        assertFalse(homeGift.isShowing());

        NavigationHost host = (NavigationHost) tab(a, R.id.navigation_collections);
        Backend.await(() -> host.binding.giftAnimation.hasOnClickListeners());
        host.binding.giftAnimation.performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        // The collections tab opens its own gift dialog, not the earlier one.
        assertNotSame(homeGift, gift);
        gift.findViewById(R.id.gift_box_offer).performClick();
        gift.findViewById(R.id.claim).performClick();
        // Picking the offer and claiming it dismisses the dialog, finishes the main activity and
        // opens the feedback form with ACTION_VIEW.
        assertFalse(gift.isShowing());
        assertTrue(a.isFinishing());
        Intent form = started(a);
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://feedback.example/form", form.getDataString());
    }
}
