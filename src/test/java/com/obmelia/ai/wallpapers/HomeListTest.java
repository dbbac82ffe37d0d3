package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.time.Duration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    MainActivity a;

    /** Opens the main screen (not a first run) and waits for the launch request's reply and the home tab it shows. */
    @Before
    public void open() {
        Backend.fresh();
        LaunchTest.prefs("MyyyyyPrefs").edit().putBoolean("function_executed", false).commit();
        LaunchTest.prefs("niagara_walls").edit().putInt("user_age_test", 2).commit();
        a = Launcher.launch();
        Backend.await(() -> LaunchTest.prefs("niagara_walls").getInt("user_age_test", 0) == 1);
        Backend.await(() -> featured() != null && count() == 12);
    }

    FeaturedWallpaperListFragment featured() {
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return home == null ? null : (FeaturedWallpaperListFragment) home.getChildFragmentManager().findFragmentByTag("f0");
    }

    int count() {
        RecyclerView.Adapter<?> adapter = featured().binding.recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The featured list: first page of 12 kept as the cached reply, the next page on scroll, page 1 again on pull to refresh. */
    @Test
    public void pagingAndRefresh() {
        SharedPreferences cache = a.getPreferences(0);
        assertTrue(cache.getString("cached_data_orf", "").contains("\"Wallpaper\""));
        RecyclerView list = featured().binding.recyclerView;
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.await(() -> count() == 13);
        SwipeRefreshLayout swipe = featured().binding.swipeRefresh;
        Backend.pull(swipe);
        Backend.await(() -> count() == 12 && cache.contains("cached_data_orf"));
        assertEquals(1, featured().currentPage);
    }

    /** The Free page, selected in the home pager, lists the backend's first page of free (not featured) wallpapers. */
    @Test
    public void freePage() {
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((ViewPager2) home.requireView().findViewById(R.id.home_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FreeWallpaperListFragment free = (FreeWallpaperListFragment) home.getChildFragmentManager().findFragmentByTag("f1");
        Backend.await(() -> free.binding.recyclerView.getAdapter().getItemCount() == 12);
        for (Object w : free.wallpapers) assertEquals("0", ((Wallpaper) w).featured);
    }

    /** A cached reply is shown instead of asking the server; Back clears it. */
    @Test
    public void cachedReplyClearedOnBack() {
        String one = "{\"status\":\"ok\",\"count\":1,\"Wallpaper\":[{\"id\":7,\"title\":\"T\",\"thumb_url\":\"http://127.0.0.1:1/t.png\","
                + "\"Category_name\":\"C\",\"cat_id\":\"[1]\",\"featured\":1}]}";
        a.getPreferences(0).edit().putString("cached_data_orf", one).commit();
        a.bottomNavigation.setSelectedItemId(R.id.navigation_random);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count());
        a.onBackPressed();
        assertFalse(a.getPreferences(0).contains("cached_data_orf"));
        assertTrue(a.isFinishing());
    }

    /** The empty reply shows the empty view; an error reply the error view. */
    @Test
    public void emptyAndErrorReplies() throws Exception {
        FeaturedWallpaperListFragment f = featured();
        FeaturedListCallbacks replies = new FeaturedListCallbacks(f);
        f.wallpapers.clear();
        replies.onResult(new JSONObject("{\"status\":\"ok\",\"count\":0}"));
        assertEquals(View.VISIBLE, f.binding.emptyView.getVisibility());
        assertEquals(0, f.wallpapers.size());
        replies.onError(new VolleyError("500"));
        assertEquals(View.VISIBLE, f.binding.errorView.getVisibility());
    }
}
