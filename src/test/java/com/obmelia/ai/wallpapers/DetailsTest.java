/*
 * Robolectric tests for the WallpaperDetails screen: setting the wallpaper, downloading, sharing,
 * favouriting, and its tap, info, edit and title actions. open starts the screen straight from an
 * intent with a free wallpaper's extras. The backend's image path carries a hex colour, and tests
 * expect that colour back in the decoded pixels. The call, signIn, favourite and counter helpers
 * talk to the server directly, first to arrange state such as users, purchases and favourites and
 * then to check what the screen changed. Loads, server calls and downloads finish off the main
 * thread, so assertions on them wait in Backend.await.
 */
package com.obmelia.ai.wallpapers;

import static com.obmelia.ai.wallpapers.Backend.prefs;
import static com.obmelia.ai.wallpapers.Backend.wallpaper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.material.slider.Slider;
import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper details screen (J09) and its set (J10), download (J11), share (J12) and favourite (J13). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, so the colour edit reaches the pixels
public class DetailsTest {
    /**
     * The application context, used to read the clipboard and notification services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The public Pictures folder, where sharing and downloading write the files these tests
     * inspect.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Before
    public void backend() {
        // Runs before each test, so the users, favourites and counters below start from the data
        // Backend.fresh sets up.
        Backend.fresh();
        // The night mode MainActivity applies at launch (NightMode defaults to true).
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // As on a device, the public Pictures folder lies inside the external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
    }

    /** A call the test makes itself (sign-up, purchases, reading the server's state). */
    static JSONObject call(String method, String path, String form, String token) throws Exception {
        // Parses the raw reply. A reply that is not a JSON object throws, and the test fails.
        return new JSONObject(Backend.call(method, path, form, token));
    }

    /** A new user on the server, signed in the way SignupCallback keeps it. */
    JSONObject signIn(String email) throws Exception {
        // Besides the server-side user, it stores the user's email under "ems" in the preferences.
        JSONObject user = Backend.signIn("name=Tester&email=" + email, true);
        prefs().edit().putString("ems", user.getString("email")).commit();
        return user;
    }

    /** Opens a free wallpaper with the extras WallpaperClickListener's mobile case puts. */
    static WallpaperDetails open(int id, String hex) {
        // The backend's base URL comes from the "wallpapers.api" system property. The preview
        // ("w") and full ("u") image URLs embed the hex colour at two sizes.
        String base = System.getProperty("wallpapers.api");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetails.class);
        i.putExtra("a", "AlexMorgan");
        i.putExtra("id", String.valueOf(id));
        i.putExtra("t", "Wall " + id);
        i.putExtra("w", base + "/img/" + hex + "/360x640.png");
        i.putExtra("u", base + "/img/" + hex + "/1080x1920.png");
        i.putExtra("c", "1");
        i.putExtra("c_name", "FreeWalls");
        i.putExtra("f", "0");
        i.putExtra("testingFull", "1");
        // The cast picks the String overload of putExtra, because a bare null would match several
        // overloads.
        i.putExtra("comparedvalue", (String) null);
        i.putExtra("which_one", "mobile");
        WallpaperDetails d = Robolectric.buildActivity(WallpaperDetails.class, i).setup().get();
        // Returns only after the full image is shown as a BitmapDrawable, so tests can read its
        // pixels at once.
        Backend.await(() -> d.imageView.getDrawable() instanceof BitmapDrawable);
        return d;
    }

    static void settle() {
        // Runs delayed main-thread work, such as visibility animations, for one second of
        // simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static int favIcon(WallpaperDetails d) {
        // Robolectric records which drawable resource an image came from. Tests compare that id
        // with ic_favorite_on or ic_favorite_off.
        return shadowOf(((ImageView) d.findViewById(R.id.favBtn)).getDrawable()).getCreatedFromResId();
    }

    static boolean favourite(String token, int id) {
        try {
            // This is a text search of the favourites reply. The trailing comma stops id 3 from
            // matching "\"id\":31,". It relies on id not being the last key of its object.
            return call("GET", "/userFavCollection", null, token).toString().contains("\"id\":" + id + ",");
        } catch (Exception e) {
            // The checked exception becomes an AssertionError so the helper can be called inside
            // Backend.await lambdas.
            throw new AssertionError(e);
        }
    }

    /** Reads one of a wallpaper's counts through the other counter's path, which answers both. */
    static int counter(int id, String key) {
        try {
            // The key "views" is sent to /updateDownload and any other key to /updateView, and the
            // reply's field with that key is read as an int.
            return call("POST", key.equals("views") ? "/updateDownload" : "/updateView", "id=" + id, null).getInt(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Moves a slider by a touch at the given share of its width, as a user's drag would. */
    static void touch(Slider s, float share) {
        // Spreads share over the track between the paddings, with y at mid-height. For example,
        // with width 500 and 20 px padding on each side, share 1 gives x = 20 + 1 × 460 = 480.
        // This needs the slider already laid out.
        float x = s.getPaddingLeft() + share * (s.getWidth() - s.getPaddingLeft() - s.getPaddingRight()), y = s.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, move the slider to that value.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks row item of the latest dialog's list, passing item as both position and id.
        dialog.getListView().performItemClick(null, item, item);
    }

    @Test
    public void opensWithImageViewCountAndFavouriteState() throws Exception {
        JSONObject user = signIn("details@test");
        // Makes wallpaper 3 a favourite whatever state it was left in, so the screen must show the
        // "on" icon.
        if (!favourite(user.getString("token"), 3)) call("POST", "/favorites/3", "", user.getString("token"));
        // The views count is read before the screen opens, so the increase from opening it can be
        // checked.
        int views = counter(3, "views");
        WallpaperDetails d = open(3, "1e88e5");
        // The bitmap's pixel equals the colour in the image URL.
        assertEquals(Color.rgb(0x1e, 0x88, 0xe5), ((BitmapDrawable) d.imageView.getDrawable()).getBitmap().getPixel(5, 5));
        assertEquals(View.GONE, d.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("FreeWalls", ((TextView) d.findViewById(R.id.wallpaper_name_top)).getText().toString());
        Backend.await(() -> favIcon(d) == R.drawable.ic_favorite_on);
        Backend.await(() -> counter(3, "views") == views + 1);
    }

    @Test
    public void tapHidesControlsInfoPanelCopiesHexEditFiltersTitleOpensCollection() {
        WallpaperDetails d = open(5, "212121");
        // One tap hides the controls and a second tap shows them again. settle lets each animation
        // finish.
        d.findViewById(R.id.image_view).performClick();
        settle();
        assertEquals(View.INVISIBLE, d.findViewById(R.id.btn_set).getVisibility());
        d.findViewById(R.id.image_view).performClick();
        settle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_set).getVisibility());

        d.findViewById(R.id.btn_info).performClick();
        TextView hex = d.findViewById(R.id.materialButton4);
        // The hex text on the info panel fills in asynchronously and starts with "#".
        Backend.await(() -> hex.getText().toString().startsWith("#"));
        // Tapping the hex text copies that same text to the clipboard.
        hex.performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(hex.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The image type shown is "png", the extension of the image URL.
        assertEquals("png", ((TextView) d.findViewById(R.id.image_type)).getText().toString());

        d.findViewById(R.id.btn_edit).performClick();
        settle();
        // The edit button opens the edit panel, blurview2.
        assertEquals(View.VISIBLE, d.findViewById(R.id.blurview2).getVisibility());
        // The slider's end is a half turn of hue: red comes out with more green than red.
        touch(d.hue_sliderbar, 1f);
        // A touch through dispatchTouchEvent sets sliderTouched, as a user's drag would.
        assertTrue(d.sliderTouched);
        // The image view's colour filter is applied to a plain red paint on a 1×1 bitmap. This
        // checks the filter itself, independent of the shown image's pixels.
        Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint red = new Paint();
        red.setColor(Color.rgb(0xc6, 0x28, 0x28));
        red.setColorFilter(d.imageView.getColorFilter());
        new Canvas(probe).drawPaint(red);
        assertTrue(Color.red(probe.getPixel(0, 0)) < Color.green(probe.getPixel(0, 0)));

        // Tapping the title starts CollectionInnerActivity with the collection's name in "c_n" and
        // finishes the details screen. The start is waited for because it may come after the click
        // returns.
        d.findViewById(R.id.wallpaper_name_top).performClick();
        Backend.await(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(CollectionInnerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FreeWalls", next.getStringExtra("c_n"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void backLeavesTheScreen() {
        WallpaperDetails d = open(6, "fdd835");
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void setsHomeLockAndBothWithTheColourEdit() {
        WallpaperDetails d = open(2, "c62828");
        // In the set dialog, item 0 sets the home screen (FLAG_SYSTEM), item 1 the lock screen and
        // item 2 both.
        d.findViewById(R.id.btn_set).performClick();
        choose(0);
        Backend.await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(Color.rgb(0xc6, 0x28, 0x28), wallpaper(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));

        // Saturation 0: the lock screen gets the greyed image, the home screen keeps the red one.
        d.findViewById(R.id.btn_edit).performClick();
        touch(d.saturation_sliderbar, 0f);
        d.findViewById(R.id.btn_set).performClick();
        choose(1);
        Backend.await(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        int grey = wallpaper(WallpaperManager.FLAG_LOCK).getPixel(5, 5);
        // A grey pixel has equal red, green and blue.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertEquals(Color.rgb(0xc6, 0x28, 0x28), wallpaper(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));

        d.findViewById(R.id.btn_set).performClick();
        choose(2);
        // Setting both waits until the home screen also turns grey, and then the lock screen still
        // holds the same grey.
        Backend.await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5) == grey);
        assertEquals(grey, wallpaper(WallpaperManager.FLAG_LOCK).getPixel(5, 5));
    }

    @Test
    public void sharesTheShownImage() throws Exception {
        WallpaperDetails d = open(7, "ec407a");
        d.findViewById(R.id.btn_share).performClick();
        // The share goes through a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(d).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared as a content URI. The file behind it is saved in Pictures under the
        // wallpaper's id, "7.jpg".
        assertEquals("content", uri.getScheme());
        File shared = new File(pictures, "7.jpg");
        assertTrue(shared.exists());
        int pixel = decode(shared).getPixel(5, 5);
        // Red and blue are compared within 4 because the shared JPEG is lossy.
        assertTrue(Math.abs(Color.red(pixel) - 0xec) < 4 && Math.abs(Color.blue(pixel) - 0x7a) < 4);
    }

    @Test
    public void favouriteTogglesOnTheServerAndBack() throws Exception {
        String token = signIn("fav@test").getString("token");
        // Wallpaper 4 starts as a favourite, so the first tap removes it and the second adds it
        // back.
        if (!favourite(token, 4)) call("POST", "/favorites/4", "", token);
        WallpaperDetails d = open(4, "7cb342");
        // The layout's icon is "off": waiting for "on" makes the taps come after the screen's own check answered.
        Backend.await(() -> favIcon(d) == R.drawable.ic_favorite_on);
        d.findViewById(R.id.favBtn).performClick();
        Backend.await(() -> favIcon(d) == R.drawable.ic_favorite_off);
        // After each tap, the server's favourite list follows the icon.
        assertFalse(favourite(token, 4));
        d.findViewById(R.id.favBtn).performClick();
        Backend.await(() -> favIcon(d) == R.drawable.ic_favorite_on);
        assertTrue(favourite(token, 4));
    }

    @Test
    public void favouriteNeedsSignIn() {
        // A "users" value of "nouser" counts as signed out. Tapping the favourite then only shows
        // a toast.
        prefs().edit().putString("users", "nouser").commit();
        WallpaperDetails d = open(4, "7cb342");
        d.findViewById(R.id.favBtn).performClick();
        assertEquals("Log In Required", ShadowToast.getTextOfLatestToast());
    }

    static Bitmap decode(File file) throws Exception {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        // BitmapFactory returns null for bytes it cannot decode, and getPixel on the result then
        // fails the test.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static File[] downloads(File dir) {
        // Only files named Obmelia_*.png count as downloads. listFiles gives null when the folder
        // is missing, so an empty array is returned and length checks work.
        File[] files = dir.listFiles((f, n) -> n.startsWith("Obmelia_") && n.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void proUsersDownloadGoesThroughWithNotificationAndCount() throws Exception {
        String token = signIn("pro@test").getString("token");
        // A lifetime purchase makes the user able to download.
        call("POST", "/update-purchase-status", "purchase_code=test-lifetime", token);
        int before = counter(8, "downloads");
        WallpaperDetails d = open(8, "9e9e9e");
        // The tap waits until the screen has set pendingValue, so it is not made before that state
        // has loaded.
        Backend.await(() -> d.pendingValue != null);
        d.findViewById(R.id.btn_download).performClick();
        // Success means exactly one picture and one notification. The picture holds the image's
        // colour, and the notification's title extra reads "Download Successful".
        Backend.await(() -> downloads(pictures).length == 1
                && shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size() == 1);
        assertEquals(Color.rgb(0x9e, 0x9e, 0x9e), decode(downloads(pictures)[0]).getPixel(5, 5));
        assertEquals("Download Successful", shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).extras.getString("android.title"));
        // A finished download also raises the server's download count by one.
        Backend.await(() -> counter(8, "downloads") == before + 1);
    }

    @Test
    public void cancelPressedAsTheDownloadEndsDeletesThePicture() throws Exception {
        String token = signIn("cancel@test").getString("token");
        call("POST", "/update-purchase-status", "purchase_code=test-lifetime", token);
        WallpaperDetails d = open(6, "fdd835");
        Backend.await(() -> d.pendingValue != null);
        // The download's background work is held; Cancel is pressed, and the whole file comes in before the
        // screen (its main looper) handles the press.
        List<Runnable> held = new ArrayList<>();
        // AsyncTask background work goes into held instead of running, so the test chooses when
        // the download happens.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        d.findViewById(R.id.btn_download).performClick();
        // Cancel is pressed only once the download task is queued.
        Backend.await(() -> !held.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running the held work on its own thread and joining it writes the whole file before the
        // main looper has handled the Cancel press.
        Thread worker = new Thread(held.get(0));
        worker.start();
        worker.join();
        // The picture exists at this point. Handling Cancel afterwards must show "Download
        // canceled" and delete it.
        assertEquals(1, downloads(pictures).length);
        ArrayList<View> notice = new ArrayList<>();
        Backend.await(() -> {
            // Searches the window's views for the "Download canceled" text until it appears.
            d.getWindow().getDecorView().findViewsWithText(notice, "Download canceled", View.FIND_VIEWS_WITH_TEXT);
            return !notice.isEmpty();
        });
        assertEquals(0, downloads(pictures).length);
    }

    @Test
    public void freeAndCollectionUsersDownloadIsRefused() throws Exception {
        signIn("free@test");
        // A signed-in user with no purchase gets the Lifetime PRO message.
        WallpaperDetails d = open(1, "eceff1");
        d.findViewById(R.id.btn_download).performClick();
        Backend.await(() -> "Download option is only available for Lifetime PRO users".equals(ShadowToast.getTextOfLatestToast()));

        // A second user with only a collection purchase signs in while the same screen stays open.
        // The refusal message changes, so the check reads the sign-in state at tap time.
        String token = signIn("collector@test").getString("token");
        call("POST", "/update-purchase-status", "purchase_code=test-nature&cat_id=2", token);
        d.findViewById(R.id.btn_download).performClick();
        Backend.await(() -> "Download option is only available for PRO users".equals(ShadowToast.getTextOfLatestToast()));
        // settle gives any late download a chance to write before the test checks that no picture
        // exists.
        settle();
        assertEquals(0, downloads(pictures).length);
    }
}
