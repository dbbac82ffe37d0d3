/*
 * Robolectric tests of automatic wallpaper changes: a timed change every interval through
 * MyForegroundService, and, for a PRO user, a change on each unlock through WallpaperServices.
 * Robolectric only records the services the app starts or stops, so runStartedServices and
 * runStoppedServices play the system's part through the ServiceControllers kept in fg and ws.
 * idleFor advances the main looper's clock to reach each timed change. Results are read from the
 * shadow WallpaperManager, where changed() waits for a new wallpaper id and bitmap on the home or
 * lock screen.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static com.obmelia.ai.wallpapers.Backend.wallpaper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.services.MyForegroundService;
import com.obmelia.ai.wallpapers.services.WallpaperServices;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutoChangeTest {
    Application app;
    /**
     * Each controller is created on its service's first start and reused afterwards, so later
     * starts reach the same instance; runStoppedServices needs them set.
     */
    ServiceController<MyForegroundService> fg;
    ServiceController<WallpaperServices> ws;
    /**
     * Rising start id handed to every startCommand, shared by both services.
     */
    int startId;

    @Before
    public void backend() {
        Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // Set before any activity is built in the test; Backend.fresh() puts the default back to
        // unspecified before the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The host's part: runs each service start the app asked for since the last call (none: false). */
    boolean runStartedServices() {
        boolean any = false;
        // Drains the recorded starts one by one; the update part sets any after each handled
        // intent, so the method returns true only if at least one start was found.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; any = true) {
            if (i.getComponent().getClassName().equals(MyForegroundService.class.getName())) {
                fg = (fg == null ? Robolectric.buildService(MyForegroundService.class, i).create() : fg.withIntent(i)).startCommand(0, ++startId);
            } else {
                ws = (ws == null ? Robolectric.buildService(WallpaperServices.class, i).create() : ws.withIntent(i)).startCommand(0, ++startId);
            }
            // Runs the work each start posted on the main looper before the next intent is
            // handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return any;
    }

    /** The host's part of stopService: destroys the stopped services. */
    void runStoppedServices() {
        // Each stopped intent destroys the matching controller, so that service must have been
        // started through runStartedServices first, or fg or ws is still null.
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            if (i.getComponent().getClassName().equals(MyForegroundService.class.getName())) {
                fg.destroy();
            } else {
                ws.destroy();
            }
        }
    }

    /** Waits for a new wallpaper on the screen, set after the one with id before; returns its id. */
    int changed(int which, int before) {
        WallpaperManager wm = WallpaperManager.getInstance(app);
        // Tests pass 0 as before for the first change on a screen; both a different id and a
        // stored bitmap are required before the new id is returned.
        Backend.await(() -> wm.getWallpaperId(which) != before && wallpaper(which) != null);
        return wm.getWallpaperId(which);
    }

    /** A PRO user: signed up and a lifetime purchase recorded by the test's own calls; the app's launch reads the type. */
    String signInPro(String email) throws Exception {
        JSONObject user = Backend.signIn("email=" + email, true);
        SettingsTest.call("/update-purchase-status", "purchase_code=lifetime-" + email, user.getString("token"));
        // Resetting the first-run flag lets the launch below skip the reset and read the recorded
        // purchase.
        app.getSharedPreferences("MyyyyyPrefs", 0).edit().putBoolean("function_executed", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The default of 1 keeps the wait going until the launch has stored 3 under user_age_test.
        Backend.await(() -> prefs().getInt("user_age_test", 1) == 3);
        return user.getString("token");
    }

    @Test
    public void autoChangeSetsNewWallpaperEveryInterval() {
        ActivitySettings s = SettingsTest.open();
        s.autoChangeCheckBox.performClick();
        assertTrue(runStartedServices());
        // The first tick starts MyForegroundService, which must post a foreground notification.
        assertNotNull(shadowOf(fg.get()).getLastForegroundNotification());
        int first = changed(WallpaperManager.FLAG_SYSTEM, 0);
        // One second short of five minutes no start is recorded, and the last second brings one,
        // so the default interval is five minutes from the first start.
        idleFor(ApiConfig.FIVE_MINUTES - 1000);
        assertFalse(runStartedServices());
        idleFor(1000);
        assertTrue(runStartedServices());
        changed(WallpaperManager.FLAG_SYSTEM, first);
        // With no target chosen, only the home screen gets wallpapers.
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void switchingOffStopsTheChanges() {
        ActivitySettings s = SettingsTest.open();
        s.autoChangeCheckBox.performClick();
        runStartedServices();
        changed(WallpaperManager.FLAG_SYSTEM, 0);
        s.autoChangeCheckBox.performClick();
        // Unticking must write checked as false, since the default true would fail the check, and
        // must ask for the service to stop.
        assertFalse(prefs().getBoolean("checked", true));
        runStoppedServices();
        // A whole day of looper time brings no new start once the service is destroyed.
        idleFor(ApiConfig.TWENTY_FOUR_HOURS);
        assertFalse(runStartedServices());
    }

    @Test
    public void newIntervalRetimesTheChanges() {
        ActivitySettings s = SettingsTest.open();
        s.autoChangeCheckBox.performClick();
        runStartedServices();
        changed(WallpaperManager.FLAG_SYSTEM, 0);
        s.findViewById(R.id.auto_change).performClick();
        // The second entry of the interval dialog is ten minutes, so five minutes bring nothing
        // and ten bring a start.
        SettingsTest.choose(1);
        assertEquals(s.getString(R.string.ten_min), SettingsTest.text(s, R.id.select_duration));
        idleFor(ApiConfig.FIVE_MINUTES);
        assertFalse(runStartedServices());
        idleFor(ApiConfig.FIVE_MINUTES);
        assertTrue(runStartedServices());
    }

    @Test
    public void targetAndOrderChoicesPutAFavouriteOnTheLockScreen() throws Exception {
        String token = Backend.signIn("email=order@example.com", false).getString("token");
        SettingsTest.call("/favorites/6", "", token);
        ActivitySettings s = SettingsTest.open();
        // Waits until the settings screen has set lastIndex to 1 after loading, before the switch
        // is used.
        Backend.await(() -> s.lastIndex == 1);
        s.autoChangeCheckBox.performClick();
        runStartedServices();
        int home = changed(WallpaperManager.FLAG_SYSTEM, 0);
        s.findViewById(R.id.apply_selection).performClick();
        // The second entry of each dialog moves the changes to the lock screen and the order to
        // favourites.
        SettingsTest.choose(1);
        s.findViewById(R.id.order).performClick();
        SettingsTest.choose(1);
        assertEquals("Favorite", SettingsTest.text(s, R.id.order_text));
        idleFor(ApiConfig.FIVE_MINUTES);
        runStartedServices();
        changed(WallpaperManager.FLAG_LOCK, 0);
        // The lock-screen pixel must match the expected value, tying the image to the favourite
        // added above, while the home id stays the one set first.
        assertEquals(0xfffdd835, wallpaper(WallpaperManager.FLAG_LOCK).getPixel(10, 10));
        assertEquals(home, WallpaperManager.getInstance(app).getWallpaperId(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void proUserGetsNewWallpaperOnEveryUnlockOnTheChosenScreens() throws Exception {
        String token = signInPro("unlock@example.com");
        SettingsTest.call("/favorites/7", "", token);
        ActivitySettings s = SettingsTest.open();
        // For a PRO user, the buy-PRO block is hidden and the unlock switch is enabled.
        assertEquals(View.GONE, s.findViewById(R.id.buyProContainerln).getVisibility());
        assertTrue(s.unlockCheckBox.isEnabled());
        s.unlockCheckBox.performClick();
        assertTrue(runStartedServices());
        assertNotNull(shadowOf(ws.get()).getLastForegroundNotification());
        // An ACTION_USER_PRESENT broadcast plays the unlock that triggers a change.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        changed(WallpaperManager.FLAG_SYSTEM, 0);
        s.findViewById(R.id.apply_selection2).performClick();
        SettingsTest.choose(1);
        s.findViewById(R.id.order2).performClick();
        SettingsTest.choose(1);
        s.findViewById(R.id.order2).performClick();
        // Reopening the order dialog shows the second entry still checked, so the choice is kept.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        changed(WallpaperManager.FLAG_LOCK, 0);
        assertEquals(0xffec407a, wallpaper(WallpaperManager.FLAG_LOCK).getPixel(10, 10));
        s.unlockCheckBox.performClick();
        runStoppedServices();
        assertFalse(prefs().getBoolean("checkedS", true));
        // Unticking writes checkedS as false and leaves no ACTION_USER_PRESENT receiver
        // registered, so later unlocks change nothing.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_USER_PRESENT)).isEmpty());
    }
}
