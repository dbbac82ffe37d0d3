/*
 * Robolectric tests for MainActivity's navigation drawer. Before each test, the backend is reset,
 * the app is launched and starts from the launch are cleared. Menu items are triggered through the
 * menu, and tap returns the intent each one starts, read from the application's shadow. Link items
 * are checked against their exact data strings, the about and donate dialogs against their
 * buttons, and the drawer's open and close slide is stepped by hand.
 */
package com.obmelia.ai.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import com.google.android.material.navigation.NavigationView;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.ReportActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    MainActivity a;
    NavigationView drawer;
    ShadowApplication app;

    @Before
    public void open() {
        Backend.fresh();
        // Launcher.launch gives the running MainActivity whose drawer is exercised.
        a = Launcher.launch();
        drawer = a.findViewById(R.id.navigation_view);
        app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears anything started during launch, so each tap returns only the intent its item
        // started.
        app.clearNextStartedActivities();
    }

    Intent tap(int item) {
        // performIdentifierAction returns true only when the item is handled, so an unhandled item
        // fails here instead of returning a stale intent.
        assertTrue(drawer.getMenu().performIdentifierAction(item, 0));
        // getNextStartedActivity removes the intent it returns, which keeps one tap's intent from
        // showing up for the next tap.
        return app.getNextStartedActivity();
    }

    /** Each link item opens what it names (no app of the linked service is installed: the web address). */
    @Test
    public void itemsOpenWhatTheyName() {
        String pkg = a.getPackageName();
        assertEquals("market://details?id=" + pkg, tap(R.id.drawer_rate).getDataString());
        assertEquals("https://www.instagram.com/demo_creator/", tap(R.id.drawer_insta).getDataString());
        assertEquals("https://t.me/demo_creator", tap(R.id.drawer_tel).getDataString());
        assertEquals("https://www.threads.net/@demo_creator", tap(R.id.drawer_threads).getDataString());
        assertEquals(a.getString(R.string.twitter_url), tap(R.id.drawer_twitter).getDataString());
        // "More apps" opens the developer's Play Store page. The about dialog's button opens the
        // same page.
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", tap(R.id.more_apps).getDataString());
        Intent share = tap(R.id.drawer_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with a store link to this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
        assertEquals(ReportActivity.class.getName(), tap(R.id.drawer_request_submit).getComponent().getClassName());
        Intent settings = tap(R.id.drawer_setting);
        assertEquals(ActivitySettings.class.getName(), settings.getComponent().getClassName());
        // The settings screen gets pendingIndex as a string in the "testtttttt" extra.
        assertEquals(String.valueOf(a.pendingIndex), settings.getStringExtra("testtttttt"));
    }

    /** The about and donate dialogs show with their buttons; close dismisses them. */
    @Test
    public void aboutAndDonateDialogs() {
        tap(R.id.drawer_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The about dialog shows "Version 1.0 (8)" in tv_version.
        assertEquals("Version 1.0 (8)", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.bt_more_apps).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", app.getNextStartedActivity().getDataString());
        // bt_close dismisses the dialog, and the same id closes the donate dialog.
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());
        tap(R.id.drawer_donate);
        Dialog donate = ShadowDialog.getLatestDialog();
        assertTrue(donate.isShowing());
        assertNotNull(donate.findViewById(R.id.donate_button_xxl));
        donate.findViewById(R.id.bt_close).performClick();
        assertFalse(donate.isShowing());
    }

    /** The host's frames for a second: Robolectric draws none, so the drawer's slide is stepped here. */
    void frames() {
        // Sixty 16 ms steps add up to about one second of frames.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll advances the drawer's settling slide by one step after each frame's
            // delayed work has run.
            a.drawerLayout.computeScroll();
        }
    }

    /** The home header's button opens the drawer; shuffle closes it and shows the home tab again. */
    @Test
    public void openAndShuffle() {
        // The home header's nav_icon1 opens the drawer from the start side.
        a.findViewById(R.id.nav_icon1).performClick();
        frames();
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Moving to the collections tab first makes shuffle's return to HomeFragment observable.
        // idle lets the fragment change go through.
        a.bottomNavigation.setSelectedItemId(R.id.navigation_collections);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        // Shuffle closes the drawer, selects navigation_random and puts a HomeFragment back in the
        // container.
        tap(R.id.drawer_shuffle);
        frames();
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.navigation_random, a.bottomNavigation.getSelectedItemId());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }
}
