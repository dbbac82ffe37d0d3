/*
 * Downloads an image on a background thread and applies it as the home, lock or both-screen
 * wallpaper while a non-cancellable progress dialog is shown. onPreExecute builds and shows the
 * dialog. doInBackground decodes the first URL into a bitmap. onPostExecute dismisses the dialog
 * and shows a toast with the outcome. If the activity reports that its adjustment slider was
 * touched, the downloaded bitmap is used only as a success signal. In that case, the image shown
 * in the zoomable view is redrawn through the activity's color matrix and set instead.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;
import com.obmelia.ai.wallpapers.helper.ZoomableImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class WallpaperSetTask extends AsyncTask<String, Void, Bitmap> {
    public final WallpaperDetails details;
    /**
     * The compared values are "HomeScreen", "LockScreen" and "Both"; any other string sets nothing
     * but still dismisses the dialog and shows the success toast.
     */
    public final String screenType;
    public final ZoomableImageView wallpaperView;
    /**
     * Created in onPreExecute and dismissed on every path of onPostExecute, so onPreExecute must
     * run first.
     */
    public Dialog progressDialog;
    public View dialogView;

    public WallpaperSetTask(WallpaperDetails details, String screenType, ZoomableImageView wallpaperView) {
        this.details =details;
        this.screenType=screenType;
        this.wallpaperView=wallpaperView;
    }

    @Override
    public final Bitmap doInBackground(String... urls) {
        Bitmap bitmap = null;
        try {
            // Only the first argument is used; calling with no arguments throws
            // ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
            String imageUrl = urls[0];
            URL url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            // try-with-resources closes the stream even if decoding throws; decodeStream returns
            // null for data it cannot decode.
            try (InputStream in = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(details);
            // sliderTouched false sets the downloaded bitmap as it is; true ignores it and uses
            // the adjusted on-screen image.
            if (!details.sliderTouched) {
                try {
                    if (screenType.equals("HomeScreen")) {
                        // The home-only and lock-only branches act only on API 24 (N) and above;
                        // on older devices nothing is set, yet the success toast still appears.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ApiCompat.setHomeWallpaper(wallpaperManager, bitmap);
                        }
                    } else if (screenType.equals("LockScreen")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ApiCompat.setLockWallpaper(wallpaperManager, bitmap);
                        }
                    } else if (screenType.equals("Both")) {
                        // The "Both" branch calls setBitmap without a target flag and has no
                        // version check.
                        wallpaperManager.setBitmap(bitmap);
                    }
                    progressDialog.dismiss();
                    Toast.makeText(details, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(details, "Failed to set wallpaper!", Toast.LENGTH_SHORT).show();
                }
            } else {
                try {
                    // Apply the current color adjustments to the displayed image before setting it
                    Bitmap displayedBitmap = ((BitmapDrawable) wallpaperView.getDrawable()).getBitmap();
                    // A new bitmap of the same width, height and config receives the filtered
                    // drawing, leaving the displayed bitmap untouched.
                    Bitmap result = Bitmap.createBitmap(displayedBitmap.getWidth(), displayedBitmap.getHeight(), displayedBitmap.getConfig());
                    Canvas canvas = new Canvas(result);
                    Paint paint = new Paint();
                    // The activity's colorMatrix holds the current adjustments; the paint applies
                    // it to every pixel drawn at the origin.
                    paint.setColorFilter(new ColorMatrixColorFilter(details.colorMatrix));
                    canvas.drawBitmap(displayedBitmap, 0, 0, paint);
                    if (screenType.equals("HomeScreen")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ApiCompat.setHomeWallpaper(wallpaperManager, result);
                        }
                    } else if (screenType.equals("LockScreen")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ApiCompat.setLockWallpaper(wallpaperManager, result);
                        }
                    } else if (screenType.equals("Both")) {
                        wallpaperManager.setBitmap(result);
                    }
                    progressDialog.dismiss();
                    Toast.makeText(details, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(details, "Failed to set wallpaper!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Reached when doInBackground returned null, whether from an I/O error or from
            // undecodable data.
            progressDialog.dismiss();
            Toast.makeText(details, "Failed to fetch image!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        LayoutInflater inflater = LayoutInflater.from(details);
        details.preferences = new AppPrefsHolder((Context) details);
        // Inflated with a null parent, so the root element's layout params from XML are not
        // applied.
        dialogView = inflater.inflate(R.layout.set_dialog, null);
        CircularProgressIndicator progressBar = dialogView.findViewById(R.id.progress_bar);
        progressDialog = new Dialog(details);
        // A transparent window background leaves only the inflated layout visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(dialogView);
        // Back presses and outside taps cannot close it; onPostExecute is responsible for
        // dismissal.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
