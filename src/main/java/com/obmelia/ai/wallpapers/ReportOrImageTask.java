/*
 * Runs one of two background jobs chosen by taskType. Type 0 posts a report form to
 * ApiConfig.baseUrl plus "/reports", then logs the reply and closes the ReportActivity that
 * started it. Any other type loads an image through Glide and hands it to a MultiActionRunnable on
 * the WallpaperServices context. The context must be the class that matches the type, since both
 * phases cast it. doInBackground returns a String for reports and a Drawable, or null, for images,
 * and onPostExecute reads that result back by the same type switch.
 */
package com.obmelia.ai.wallpapers;

import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.obmelia.ai.wallpapers.activity.ReportActivity;
import com.obmelia.ai.wallpapers.services.WallpaperServices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ReportOrImageTask extends AsyncTask<String, Void, Object> {
    public int taskType;

    public final ContextWrapper context;

    public ReportOrImageTask(ContextWrapper contextWrapper, int taskType) {
        this.taskType = taskType;
        this.context = contextWrapper;
    }

    @Override
    public final Object doInBackground(String[] params) {
        switch (taskType) {
            case 0 -> {
                // With fewer than four values nothing is sent and this message becomes the result,
                // but onPostExecute still closes the activity.
                if (params.length < 4) {
                    return "Insufficient parameters";
                } else {
                    String name = params[0];
                    String email = params[1];
                    String postType = params[2];
                    String reportMessage = params[3];

                    String apiUrl = ApiConfig.baseUrl + "/reports";
                    String postData = "name=" + encodeFormValue(name) + "&email=" + encodeFormValue(email) + "&post_type=" + encodeFormValue(postType) + "&message=" + encodeFormValue(reportMessage);
                    Log.d("asdffsdf", postData);

                    try {
                        // Create the URL and connection
                        URL url = new URL(apiUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setDoOutput(true);

                        // Write post data to the connection
                        try (OutputStream os = connection.getOutputStream()) {
                            byte[] input = postData.getBytes(StandardCharsets.UTF_8);
                            os.write(input, 0, input.length);
                        }

                        // Read the response from the server
                        InputStream inputStream = connection.getInputStream();
                        // Reply lines are joined with no separator, so a multi-line body comes
                        // back as one run of text. The reader uses the platform default charset.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder responseBuilder = new StringBuilder();
                        String responseLine;
                        while ((responseLine = bufferedReader.readLine()) != null) {
                            responseBuilder.append(responseLine);
                        }
                        bufferedReader.close();
                        inputStream.close();
                        connection.disconnect();
                        return responseBuilder.toString();
                    } catch (IOException e) {
                        // Any I/O failure ends here, including an HTTP error status, which makes
                        // getInputStream throw. The result is then this fixed text instead of a
                        // server reply.
                        Log.e("ReportAsyncTask", "Error during POST request", e);
                        return "Error during POST request";
                    }
                }
            }
            default -> {
                String imageUrl = params[0];
                Drawable drawable = null;
                try {
                    com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with((WallpaperServices) this.context).load(imageUrl.replace(" ", "%90"));
                    // submit() starts the load, and get() blocks this background thread until
                    // Glide delivers the drawable or throws.
                    com.bumptech.glide.request.FutureTarget<Drawable> future = requestBuilder.submit();
                    drawable = future.get();
                } catch (Exception e) {
                    // a failed load leaves the drawable null
                }
                return drawable;
            }
        }
    }

    // Encodes one value of the form body so that '&' or '=' in user text stays inside its field
    private static String encodeFormValue(String value) {
        // A null value becomes the four letters "null" here rather than an empty field.
        String text = String.valueOf(value);
        try {
            // For example, "a b&c" becomes "a+b%26c". Spaces turn into '+' as form encoding
            // expects.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 0 -> {
                // The activity is closed whatever the result, including the failure strings
                // returned above.
                Log.d("ReportAsyncTask", "POST request result: " + result);
                ((ReportActivity) context).onBackPressed();
            }
            default -> {
                Drawable drawable = (Drawable) result;
                if (drawable != null) {
                    WallpaperServices services = (WallpaperServices) this.context;
                    // onPostExecute runs on the main thread, so this Handler posts to the main
                    // looper. The zero delay queues action 11 to run after the current message
                    // instead of inline.
                    new Handler().postDelayed(new MultiActionRunnable(11, services, drawable), 0L);
                } else {
                    Log.d("WallpaperServicess", "Failed to load image");
                }
            }
        }
    }

    public ReportOrImageTask(WallpaperServices services) {
        // The value 1 selects the image branch, as would any value other than 0.
        this(services, 1);
    }
}
