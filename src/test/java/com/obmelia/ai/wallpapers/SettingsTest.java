/*
 * Drives the settings screen under Robolectric against the backend replacement. It checks what the
 * screen shows when opened, how the theme and AMOLED choices are saved and re-create the screen,
 * how clearing the cache behaves, and which intents the contact and privacy rows start. Before
 * each test, backend() starts the backend fresh and sets night mode as the default. The helpers
 * wrap the repeated steps: building the screen, picking a row in the latest list dialog and
 * confirming it, and reading a TextView. Preferences and cache files are written before the screen
 * is built, so it reads them while being created.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;
import com.obmelia.ai.wallpapers.activity.ReportActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Application app;

    @Before
    public void backend() {
        Backend.fresh();
        app = RuntimeEnvironment.getApplication();
        // Night is the baseline, so picking the light theme is a real change of the default mode.
        // Tests that expect MODE_NIGHT_NO afterwards depend on this starting point.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /** A call of the test's own to the backend replacement: form body, optional Bearer token; the reply as JSON. */
    static JSONObject call(String path, String form, String token) throws Exception {
        return new JSONObject(Backend.call("POST", path, form, token));
    }

    /** Opens the settings screen and returns it once any theme recreation has settled. */
    static ActivitySettings open() {
        ActivityController<ActivitySettings> c = Robolectric.buildActivity(ActivitySettings.class).setup();
        // Without idling, c.get() could still return the instance about to be replaced, and later
        // checks would read a destroyed screen.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    static String text(ActivitySettings s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    /**
     * Picks row item in the latest dialog and confirms it with the positive button, then idles so
     * the choice's effects, including any recreation, have run. The row view comes from
     * getChildAt, so item must be a row that is already laid out. The same index is passed as both
     * position and id.
     */
    static AlertDialog choose(int item) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        list.performItemClick(list.getChildAt(item), item, item);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void openShowsSavedStateCacheSizeAndFavouriteCount() throws Exception {
        // The signup reply supplies the token used for both favourite calls and the saved "users"
        // preference, so the screen counts this user's two favourites.
        JSONObject user = call("/signup", "email=settings1@example.com&name=Set", null);
        String token = user.getString("token");
        call("/favorites/3", "", token);
        call("/favorites/4", "", token);
        // All state is committed before open(), because the screen reads it while being created.
        // commit() writes synchronously, so nothing is still pending when the activity starts.
        prefs().edit().putString("users", token).putBoolean("checked", true).putString("apply_screen_conf", "lock_screen_conf")
                .putString("order_conf", "order_conf_f").putInt("ChangeTimeN", ApiConfig.ONE_HOUR).commit();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached.bin"))) {
            // 2048 bytes is exactly 2 KB, so the size line must contain " 2 KB " with a space on
            // each side.
            out.write(new byte[2048]);
        }
        ActivitySettings s = open();
        assertTrue(s.autoChangeCheckBox.isChecked());
        assertEquals(View.VISIBLE, s.findViewById(R.id.order).getVisibility());
        assertEquals("LockScreen", text(s, R.id.apply_text));
        assertEquals("Favorite", text(s, R.id.order_text));
        assertEquals(s.getString(R.string.one_hour), text(s, R.id.select_duration));
        assertTrue(text(s, R.id.txt_cache_size), text(s, R.id.txt_cache_size).contains(" 2 KB "));
        assertEquals(View.VISIBLE, s.findViewById(R.id.buyProContainerln).getVisibility());
        assertFalse(s.unlockCheckBox.isEnabled());
        // lastIndex reaching 2 matches the two favourites added above. It is awaited rather than
        // asserted at once, because the value may arrive after open() returns.
        Backend.await(() -> s.lastIndex == 2);
    }

    /**
     * Assumes the background is a plain ColorDrawable; any other drawable fails with
     * ClassCastException.
     */
    static int background(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void lightThemeIsSavedAppliedAndShownOnOtherScreens() {
        // Builds the controller here rather than through open(), so c.get() can be compared before
        // and after the choice to prove the screen was re-created.
        ActivityController<ActivitySettings> c = Robolectric.buildActivity(ActivitySettings.class).setup();
        ActivitySettings s = c.get();
        s.findViewById(R.id.linear_themes).performClick();
        // Row 1 of the theme list is the light theme, as the saved "1" and MODE_NIGHT_NO below
        // confirm.
        choose(1);
        assertFalse(prefs().getBoolean("NightMode", true));
        assertEquals("1", app.getSharedPreferences("save_values", 0).getString("text", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // A different instance under the same controller shows the mode change re-created the
        // screen. The new instance's label then shows the light theme.
        assertNotSame(s, c.get());
        assertEquals(s.getString(R.string.light_theme), c.get().themeModeText.getText().toString());
        // A newly built ReportActivity shows the choice reaches other screens: day uiMode and the
        // light search background.
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, r.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(r.getColor(R.color.serach_bg_light_dark), background(r.findViewById(R.id.bg_searchactivity)));
    }

    @Test
    public void amoledSwitchIsSavedAndPaintsScreensBlack() {
        ActivityController<ActivitySettings> c = Robolectric.buildActivity(ActivitySettings.class).setup();
        ActivitySettings s = c.get();
        // Idling lets the preference write and the recreation the toggle triggers both finish
        // before the checks.
        s.amoledSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("AmoledTheme", false));
        assertNotSame(s, c.get());
        assertTrue(c.get().amoledSwitch.isChecked());
        assertEquals(Color.BLACK, background(c.get().findViewById(R.id.coordinator)));
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertEquals(Color.BLACK, background(r.findViewById(R.id.bg_searchactivity)));

        // Light chosen with AMOLED on, then the switch off and on again: each re-creates the screen once, not over and over.
        ActivitySettings night = c.get();
        night.findViewById(R.id.linear_themes).performClick();
        choose(1);
        ActivitySettings light = c.get();
        assertNotSame(night, light);
        // Choosing light leaves AmoledTheme set, so the switch stays independent of the theme
        // choice.
        assertTrue(prefs().getBoolean("AmoledTheme", false));
        light.amoledSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("AmoledTheme", true));
        ActivitySettings off = c.get();
        assertNotSame(light, off);
        off.amoledSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("AmoledTheme", false));
        assertNotSame(off, c.get());
    }

    @Test
    public void clearCacheEmptiesBothCachesBehindLoadingDialog() throws IOException {
        // One file goes in the internal cache and one in a subfolder of the external cache. This
        // checks that both roots are emptied, including nested folders.
        File inner = new File(app.getCacheDir(), "a.bin"), outer = new File(app.getExternalCacheDir(), "img/b.bin");
        // The img folder does not exist yet, and FileOutputStream fails when the parent folder is
        // missing.
        outer.getParentFile().mkdirs();
        for (File f : new File[] {inner, outer}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[4096]);
            }
        }
        ActivitySettings s = open();
        s.findViewById(R.id.btn_clear_cache).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts the clear. Idling runs what the confirmation posted, so both files are
        // gone before the check.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(inner.exists() || outer.exists());
        // The loading dialog has replaced the confirm prompt as the latest dialog. It must still
        // be showing at this point.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Written while the dialog shows: the size shown after it is measured again.
        try (FileOutputStream out = new FileOutputStream(inner)) {
            out.write(new byte[1024]);
        }
        // Advancing the clock three seconds lets the loading dialog close. The size is then
        // measured again, so the 1024 bytes written meanwhile show as " 1 KB " rather than zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());
        assertTrue(text(s, R.id.txt_cache_size), text(s, R.id.txt_cache_size).contains(" 1 KB "));
    }

    @Test
    public void contactAndPrivacyOpenMailAndPolicy() {
        ActivitySettings s = open();
        s.findViewById(R.id.btn_ask).performClick();
        // The shadow queues started intents in order, so the mail chooser must be taken before the
        // privacy row is clicked.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {s.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        s.findViewById(R.id.btn_privacy_policy).performClick();
        Intent policy = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(s.getString(R.string.privacy_policy_url), policy.getDataString());
    }
}
