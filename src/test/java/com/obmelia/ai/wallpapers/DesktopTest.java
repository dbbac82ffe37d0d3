/*
 * Robolectric tests for the desktop tab of MainActivity and for the DesktopInnerActivity screen it
 * opens, run against the test Backend. Each test launches the main activity, opens the desktop tab
 * and waits with Backend.await for replies before it asserts on RecyclerView rows, started
 * intents, preferences, notifications and downloaded files. openDesk is the shared path from the
 * tab into one category screen. Tests built on it need the backend's category list to hold
 * "Minimal" and "Landscapes". The helpers launch, tab, count, row, started, page, upArrow and post
 * come from the static import of CollectionsTest.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static com.obmelia.ai.wallpapers.Backend.pull;
import static com.obmelia.ai.wallpapers.CollectionsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;
import com.obmelia.ai.wallpapers.activity.LoginActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import java.io.File;
import java.util.zip.ZipFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Desktop tab (J04) and opening a desktop wallpaper (J05). */
@RunWith(RobolectricTestRunner.class)
public class DesktopTest {
    @Before
    public void backend() {
        // Runs before each test, so the row, tab and file counts asserted below are measured
        // against the data Backend.fresh sets up and not against what an earlier test left behind.
        Backend.fresh();
    }

    /** Opens the desktop tab and taps the desk category named name. */
    static DesktopInnerActivity openDesk(MainActivity a, String name) {
        // The desktop tab is a MoreFragment, and its categories list and binding are read
        // directly.
        MoreFragment more = (MoreFragment) tab(a, R.id.navigation_desktop);
        // The scan below indexes categories, so it must not start until both category rows are
        // bound.
        Backend.await(() -> count(more.binding.recyclerView) == 2);
        int pos = 0;
        while (!((DeskCategory) more.categories.get(pos)).name.equals(name)) pos++;
        // Clicks the row at the same index, which relies on adapter positions following the order
        // of the categories list.
        row(more.binding.recyclerView, pos).performClick();
        // started returns the intent that the row's click launched. Its class is checked before
        // the screen is built from it.
        Intent intent = started(a);
        assertEquals(DesktopInnerActivity.class.getName(), intent.getComponent().getClassName());
        // Builds a real DesktopInnerActivity from the launched intent, so the screen gets exactly
        // the extras the app itself passed.
        return Robolectric.buildActivity(DesktopInnerActivity.class, intent).setup().get();
    }

    @Test
    public void desktopTabListsDeskCategories() {
        MainActivity a = launch();
        MoreFragment more = (MoreFragment) tab(a, R.id.navigation_desktop);
        Backend.await(() -> count(more.binding.recyclerView) == 2);
        // The first row shows "Minimal", and the count label reads "1+".
        assertEquals("Minimal", ((TextView) row(more.binding.recyclerView, 0).findViewById(R.id.desk_name)).getText().toString());
        assertEquals("1+", more.binding.viewCount.getText().toString());
        // The desktop reply is cached in the activity's own preferences under "cached_data_dsk".
        String cached = a.getPreferences(0).getString("cached_data_dsk", "");
        assertTrue(cached.contains("Landscapes"));

        // Coming back to the tab shows the kept reply.
        a.getPreferences(0).edit().putString("cached_data_dsk", cached.replace("Minimal", "Kept")).commit();
        // Switching to another tab and back makes the desktop fragment show again.
        tab(a, R.id.navigation_random);
        MoreFragment again = (MoreFragment) tab(a, R.id.navigation_desktop);
        // This is asserted without waiting, and "Kept" exists only in the edited cache, so the row
        // must come from the cached reply and not from a new fetch.
        assertEquals("Kept", ((TextView) row(again.binding.recyclerView, 0).findViewById(R.id.desk_name)).getText().toString());
    }

    @Test
    public void pullToRefreshReloadsTheDeskCategories() throws Exception {
        MainActivity a = launch();
        MoreFragment more = (MoreFragment) tab(a, R.id.navigation_desktop);
        Backend.await(() -> count(more.binding.recyclerView) == 2);
        // A pull clears the cache at once, before any new reply comes.
        pull(more.binding.swipeRefreshLayout);
        assertFalse(a.getPreferences(0).contains("cached_data_dsk"));
        // Idling the main looper for 300 ms lets delayed work posted by the refresh run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The refresh is done when the list is visible again with both rows, and by then the reply
        // has been cached again.
        Backend.await(() -> more.binding.recyclerView.getVisibility() == View.VISIBLE && count(more.binding.recyclerView) == 2);
        assertTrue(a.getPreferences(0).contains("cached_data_dsk"));
    }

    @Test
    public void deskCategoryShowsItsTabsAndOpensAWallpaper() {
        DesktopInnerActivity d = openDesk(launch(), "Minimal");
        DesktopRecentWallpapersFragment list = page(d, DesktopRecentWallpapersFragment.class);
        DesktopRandomWallpapersFragment shuffled = page(d, DesktopRandomWallpapersFragment.class);
        // Minimal has two tabs, a plain list and a shuffled list, and both must load four
        // wallpapers before the taps below.
        Backend.await(() -> count(list.binding.recyclerView) == 4 && count(shuffled.binding.recyclerView) == 4);
        assertEquals(2, d.binding.tabLayout.getTabCount());
        // Minimal shows no product button, whereas Landscapes below has one and a third tab.
        assertEquals(View.GONE, d.binding.prodButton.getVisibility());
        d.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, d.binding.viewPager.getCurrentItem());

        // Tapping the first wallpaper opens the details screen with id "104" and which_one
        // "desktop", so that screen takes its desktop branch.
        row(list.binding.recyclerView, 0).performClick();
        Intent details = started(d);
        assertEquals(WallpaperDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("104", details.getStringExtra("id"));
        assertEquals("desktop", details.getStringExtra("which_one"));
        assertNotNull(details.getStringExtra("u"));
        // The toolbar's up arrow finishes the category screen.
        upArrow(d.binding.toolbar).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void ownedPackDownloadsItsZip() throws Exception {
        // The signed-in user buys desk category 2 before the screen opens, which makes Landscapes
        // an owned pack.
        String token = Backend.signIn("name=Tester&email=desk-owner@example.com", true).getString("token");
        assertEquals(200, post("/desktop-wallpurchase", token, "purchase_code=d-test&desk_cat_id=2").getInt("status_code"));
        // Creates the Downloads folder so the zip has somewhere to be written in Robolectric's
        // file system.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        File zip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Obmelia_Landscapes.zip");
        DesktopInnerActivity d = openDesk(launch(), "Landscapes");
        // An owned pack still has three tabs, but its product button downloads the pack instead of
        // asking for a purchase.
        assertEquals(3, d.binding.tabLayout.getTabCount());
        d.binding.prodButton.performClick();
        // The download shows a dialog holding a linear progress view.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.linear_progress));
        NotificationManager notifications = (NotificationManager) d.getSystemService(Context.NOTIFICATION_SERVICE);
        // A posted notification marks the end of the download, and the progress dialog is closed
        // by then.
        Backend.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(progress.isShowing());
        // The zip must open as a valid archive with five entries. try-with-resources closes it.
        try (ZipFile z = new ZipFile(zip)) {
            assertEquals(5, z.size());
        }
    }

    @Test
    public void lockedPackAsksForLoginThenThePremiumScreen() {
        DesktopInnerActivity d = openDesk(launch(), "Landscapes");
        DesktopRecentWallpapersFragment list = page(d, DesktopRecentWallpapersFragment.class);
        // Landscapes lists five wallpapers while the pack is locked.
        Backend.await(() -> count(list.binding.recyclerView) == 5);
        // A locked wallpaper carries no url.
        assertNull(((WallpaperItem) list.wallpapers.get(0)).url);
        assertEquals(3, d.binding.tabLayout.getTabCount());

        // Without a signed-in user, the product button leads to LoginActivity.
        d.binding.prodButton.performClick();
        assertEquals(LoginActivity.class.getName(), started(d).getComponent().getClassName());

        // A "users" value in the preferences is enough for the button to treat the user as signed
        // in. The second press then opens the premium screen with the pack's skuid.
        prefs().edit().putString("users", "signed-in-token").commit();
        d.binding.prodButton.performClick();
        Intent premium = started(d);
        assertEquals(DesktopCollectionPremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("d2", premium.getStringExtra("skuid"));

        // Tapping a locked wallpaper opens the premium screen for the pack instead of the details
        // screen.
        row(list.binding.recyclerView, 0).performClick();
        Intent locked = started(d);
        assertEquals(DesktopCollectionPremiumActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("Landscapes", locked.getStringExtra("collection_name"));

        d.binding.tabLayout.getTabAt(2).select();
        // The third tab's DesktopSampleFragment and its view exist only after the pager creates
        // them, so the test waits before looking up its list.
        Backend.await(() -> page(d, DesktopSampleFragment.class) != null && page(d, DesktopSampleFragment.class).getView() != null);
        RecyclerView samples = page(d, DesktopSampleFragment.class).getView().findViewById(R.id.recycler_view);
        // The sample tab has three items, and tapping one also leads to the premium screen.
        assertEquals(3, count(samples));
        row(samples, 0).performClick();
        assertEquals(DesktopCollectionPremiumActivity.class.getName(), started(d).getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageAndStopsAtTheEmptyOne() {
        DesktopInnerActivity d = openDesk(launch(), "Landscapes");
        DesktopRecentWallpapersFragment list = page(d, DesktopRecentWallpapersFragment.class);
        Backend.await(() -> count(list.binding.recyclerView) == 5);
        RecyclerView rv = list.binding.recyclerView;
        // Robolectric does not lay views out by itself. A 1080×300 measure and layout is small
        // enough that five rows overflow, so the list can scroll.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 5000);
        // Idling for one second lets the scroll listener run and ask for the next page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // page moves from 1 to 2 once the end is reached.
        assertEquals(2, list.page);
        // The test waits for the page-2 reply. The list keeps five rows and loading stays true,
        // which is how an empty page stops further loading.
        Backend.await(() -> list.request.hasHadResponseDelivered());
        assertTrue(list.loading);
        assertEquals(5, count(rv));
        // Scrolling away and back to the end would ask for page 3 if loading had been cleared.
        // page staying 2 shows no new request was made.
        rv.scrollBy(0, -5000);
        rv.scrollBy(0, 5000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(2, list.page);
    }
}
