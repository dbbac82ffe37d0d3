package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The details screen's answers. Kind 0 receives the full image (OkHttp): the progress shows the
 * share of bytes received, then the image replaces the placeholder. Kind 4 keeps the server time
 * ("datetime" of the time lookup) in pendingValue. Kinds 5 and 7 are the view and download
 * counters' answers, 6, 8 and 9 the errors of those calls and of the time lookup, 1 the error of
 * the download button's entitlement request; they are logged.
 */
public final class DetailsCallbacks implements Callback, ResultCallback, RequestListener {
    public final WallpaperDetails details;
    public final int kind;

    public DetailsCallbacks(WallpaperDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        long total = body.contentLength();
        InputStream in = body.byteStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long received = 0;
        int shown = -1;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            received += count;
            final int percent = total > 0 ? (int) (received * 100 / total) : 0;
            if (percent != shown) {
                shown = percent;
                details.runOnUiThread(() -> {
                    details.progressBar.setProgressCompat(percent, true);
                    details.percentageText.setText(percent + "%");
                });
            }
        }
        response.close();
        byte[] bytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        details.runOnUiThread(() -> {
            details.progressBar.setVisibility(View.GONE);
            details.percentageText.setVisibility(View.GONE);
            if (bitmap == null) {
                Toast.makeText(details, "Failed to load image", Toast.LENGTH_SHORT).show();
                return;
            }
            details.setDefaultImage.setVisibility(View.GONE);
            details.imageView.setImageBitmap(bitmap);
        });
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        details.runOnUiThread(() -> {
            details.progressBar.setVisibility(View.GONE);
            details.percentageText.setVisibility(View.GONE);
            Toast.makeText(details, "Failed to load image", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public final void onResult(Object value) {
        if (kind == 4) {
            details.pendingValue = ((JSONObject) value).optString("datetime");
        } else {
            Log.d("WallpaperDetails", kind + ": " + value);
        }
    }

    @Override
    public final void onError(VolleyError error) {
        Log.e("WallpaperDetails", kind + ": " + error);
    }
}
