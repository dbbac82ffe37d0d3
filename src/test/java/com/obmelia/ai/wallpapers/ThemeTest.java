/*
 * Launches the main screen under each theme setting and checks the configuration, system bar flags
 * and background colours it ends up with. NightMode and AmoledTheme are committed to
 * "niagara_walls" before launch, so the app reads them at start. With nothing written, night mode
 * is expected. Backgrounds are compared as ColorDrawable colours, and text colours by luminance.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Before
    public void backend() {
        Backend.fresh();
    }

    static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static boolean night(MainActivity a) {
        // Masks uiMode down to its night bits, since the same field also carries the UI type.
        return (a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Light: day resources, light status bar, light bottom bar. */
    @Test
    public void light() {
        // Committed before launch, because the app reads the preference while starting.
        LaunchTest.prefs("niagara_walls").edit().putBoolean("NightMode", false).commit();
        MainActivity a = Launcher.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(night(a));
        // A non-zero masked value means the light status-bar flag is set.
        assertNotEquals(0, a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertEquals(a.getColor(R.color.md_theme_light_background), color(a.bottomNavigation));
    }

    /** Night, the default: night resources and the dark bottom bar. */
    @Test
    public void night() {
        MainActivity a = Launcher.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(night(a));
        assertEquals(a.getColor(R.color.md_theme_light_onBackground), color(a.bottomNavigation));
    }

    static boolean readableOnBlack(int color) {
        // Luminance runs from 0 for black to 1 for white. White gives 1.0 and passes; a dark grey
        // such as 0x333333 falls well below 0.5 and fails.
        return Color.luminance(color) > 0.5f;
    }

    /**
     * AMOLED, left on while the light theme is chosen: black bars, drawer and home tab with light titles and labels,
     * and the list's cards on the AMOLED background.
     */
    @Test
    public void amoled() {
        LaunchTest.prefs("niagara_walls").edit().putBoolean("AmoledTheme", true).commit();
        // Day mode is set directly, so the launch uses day resources while AMOLED is on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        MainActivity a = CollectionsTest.launch();
        assertFalse(night(a));
        assertTrue(readableOnBlack(a.bottomNavigation.getItemTextColor().getDefaultColor()));
        assertTrue(readableOnBlack(a.navigationView.getItemTextColor().getDefaultColor()));
        assertEquals(a.getColor(R.color.md_theme_dark_shadow), color(a.bottomNavigation));
        assertEquals(a.getColor(R.color.md_theme_dark_shadow), color(a.navigationView));
        assertEquals(Color.BLACK, color(a.bottomBackgroundLayout));
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(a.getColor(R.color.md_theme_dark_shadow), color(home.getView()));
        assertTrue(readableOnBlack(((TextView) home.getView().findViewById(R.id.label)).getCurrentTextColor()));
        // Awaited because the card's view exists only once the list has items.
        Backend.await(() -> a.findViewById(R.id.constraint_bg) != null);
        // Compares ConstantState because two Drawable objects from the same resource are never
        // equal themselves.
        assertEquals(a.getDrawable(R.drawable.container_bg_amoled).getConstantState(),
                a.findViewById(R.id.constraint_bg).getBackground().getConstantState());
    }
}
