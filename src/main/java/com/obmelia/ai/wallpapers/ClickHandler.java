package com.obmelia.ai.wallpapers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.palette.graphics.Palette;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The details screen's buttons, picked by action: 0 the collection title in desktop mode (back to
 * the desktop collection the wallpaper was opened from), 1 download, 2 share, 3 the "set as"
 * choice, 4 favourite, 5 a tap on the image (shows or hides the controls), 7 colour edit, 8 the
 * info panel, 9 and 10 the collection title (opens the wallpaper's collection). The same object
 * answers the "set as" choice and the edit sliders.
 */
public final class ClickHandler implements View.OnClickListener, DialogInterface.OnClickListener, Slider.OnChangeListener {
    public final WallpaperDetails activity;
    public final int action;

    public ClickHandler(WallpaperDetails activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WallpaperDetails activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                // The server's entitlement answer decides (DynamicHolder): only lifetime PRO users
                // go on to the download, with the server time handed along.
                SharedPreferences prefs = (SharedPreferences) activity.preferences.sharedPreferences;
                String url = ApiConfig.BASE_URL + "/UserPurchaseWall?user_id=" + prefs.getInt("user_age", 999999999);
                RequestQueueProvider.getRequestQueue(activity).add(new ApiRequest(0, url, null,
                        new DynamicHolder(activity, activity.pendingValue, 1), new DetailsCallbacks(activity, 1)));
                return;
            }
            case 2: {
                Uri uri = saveImage();
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                }
                return;
            }
            case 3: {
                CharSequence[] choices = {activity.getString(R.string.set_home_screen), activity.getString(R.string.set_lock_screen),
                        activity.getString(R.string.set_both), activity.getString(R.string.set_with)};
                new MaterialAlertDialogBuilder(activity).setItems(choices, this).show();
                return;
            }
            case 4: {
                String users = activity.preferences.getUsername();
                if (users.equals("nouser")) {
                    Toast.makeText(activity, "Log In Required", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server toggles the favourite and answers with its new state.
                RequestQueueProvider.getRequestQueue(activity).add(new AuthenticatedGetRequest(activity, 1,
                        ApiConfig.BASE_URL + "/favorites/" + activity.wallpaperId, null,
                        new UserFavouriteListener(activity), new DefaultErrorListener(10), users, 1));
                return;
            }
            case 5:
                activity.overlayVisible = !activity.overlayVisible;
                activity.setControlsVisible(activity.overlayVisible);
                return;
            case 7: {
                WallpaperDetails.fadeInWithDetails(activity, activity.blurView2);
                WallpaperDetails.fadeInWithDetails(activity, activity.blurView3);
                activity.sliderChanged = true;
                Slider[] sliders = {activity.hue_sliderbar, activity.brightnesss_sliderbar, activity.saturation_sliderbar};
                for (Slider slider : sliders) {
                    slider.clearOnChangeListeners();
                    slider.addOnChangeListener(this);
                }
                return;
            }
            case 8: {
                View panel = activity.findViewById(R.id.info_panel);
                if (panel.getVisibility() == View.VISIBLE) {
                    WallpaperDetails.fadeOut(panel);
                    return;
                }
                Drawable drawable = activity.imageView.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    Palette.from(bitmap).generate(new AppPrefsHolder(bitmap, new DetailsHolder(activity), 0));
                }
                WallpaperDetails.fadeIn(panel);
                return;
            }
            default: {
                // ActionHandler 18 finds the wallpaper's collection in the list, closes this
                // screen and opens the collection.
                LoadingDialog dialog = new LoadingDialog(activity, activity);
                dialog.show();
                RequestQueueProvider.getRequestQueue(activity).add(new StringRequest(0, ApiConfig.BASE_URL + "/categories",
                        new ActionHandler(18, dialog, this)::onResult, error -> dialog.dismiss()));
            }
        }
    }

    /**
     * The "set as" choice: home screen, lock screen, both, or another app ("set with").
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] screens = {"HomeScreen", "LockScreen", "Both"};
        if (which < screens.length) {
            new WallpaperSetTask(activity, screens[which], activity.imageView).execute(activity.imageUrl);
            return;
        }
        Uri uri = saveImage();
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(uri, "image/jpeg");
            intent.putExtra("mimeType", "image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.set_with)));
        }
    }

    /**
     * A move of one of the edit sliders: hue, brightness or saturation.
     */
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        if (slider == activity.hue_sliderbar) {
            activity.hueAngle = value;
        } else if (slider == activity.brightnesss_sliderbar) {
            activity.brightness = value;
        } else {
            activity.saturation = value;
        }
        if (fromUser) {
            activity.sliderTouched = true;
        }
        activity.applyColorFilter();
    }

    /**
     * Writes the shown image to Pictures/<wallpaper id>.jpg, the file the screen deletes when it
     * is left, and returns its content URI; null while no image is shown or when writing fails.
     */
    public final Uri saveImage() {
        Drawable drawable = activity.imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        directory.mkdirs();
        File file = new File(directory, activity.wallpaperId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, "Failed to save image!", Toast.LENGTH_SHORT).show();
            return null;
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
