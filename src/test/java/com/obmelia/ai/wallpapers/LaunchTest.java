package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A first run: the reset restarts the screen signed out; the home tab lists the first featured page. */
    @Test
    public void firstLaunchShowsHomeList() {
        MainActivity a = Launcher.launch();
        Backend.await(() -> Launcher.listed(a.getWindow().getDecorView()) > 0);
        assertEquals(12, Launcher.listed(a.getWindow().getDecorView()));
        assertEquals(R.id.navigation_random, a.bottomNavigation.getSelectedItemId());
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof HomeFragment);
        NavigationView drawer = a.findViewById(R.id.navigation_view);
        assertEquals("Log In", drawer.getMenu().findItem(R.id.Sign_in_out).getTitle().toString());
        assertFalse(prefs("MyyyyyPrefs").getBoolean("function_executed", true));
    }

    /** Later runs: the header shows the saved sign-in, and the launch request /UserPurchaseWall sets the user type. */
    @Test
    public void savedSignInAndEntitlementAtLaunch() {
        prefs("MyyyyyPrefs").edit().putBoolean("function_executed", false).commit();
        prefs("niagara_walls").edit().putString("users", "tok").putString("user_name", "Ann")
                .putInt("user_age_test", 3).putBoolean("testerascheck", true).commit();
        MainActivity a = Launcher.launch();
        NavigationView drawer = a.findViewById(R.id.navigation_view);
        assertEquals("Ann", ((TextView) drawer.getHeaderView(0).findViewById(R.id.user_name)).getText().toString());
        assertEquals("Log Out", drawer.getMenu().findItem(R.id.Sign_in_out).getTitle().toString());
        // The server holds no purchase for this user: the reply makes the user free again.
        Backend.await(() -> prefs("niagara_walls").getInt("user_age_test", 0) == 1);
        assertFalse(prefs("niagara_walls").getBoolean("testerascheck", true));
        assertFalse(a.isFinishing());
    }
}
