/*
 * Runs one HTTP download as an AsyncTask. onPreExecute builds and shows a non-cancelable progress
 * dialog, and doInBackground copies the response into a public folder while publishing progress.
 * onProgressUpdate feeds those numbers to the dialog. onPostExecute or onCancelled then hands off
 * to showResult, which dismisses the dialog, shows a snackbar and either posts a notification or
 * deletes the file. The mode chosen at construction selects the folder, file name and notification
 * text in each method, and the two branches otherwise run the same steps. The dialog views and
 * currentTimeMillis are written by one callback and read by later ones, so the task is executed
 * once, from the main thread.
 */
package com.obmelia.ai.wallpapers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the URL in params[0] behind a progress dialog. Progress values are percent, bytes
 * received and content length. The result is null on success or an error message otherwise. Mode 0
 * saves Downloads/Obmelia_<fileName>.zip; any other mode saves Pictures/Obmelia_<current
 * millis>.png.
 */
public final class FileDownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Zero selects the Downloads .zip path and its notification text, and any other value selects
     * the Pictures .png path.
     */
    public final int mode;
    /**
     * Held as a Context but cast to BaseActivity by showSnackbar; the constructor only accepts a
     * BaseActivity.
     */
    public final Context context;
    /**
     * Used only in mode 0, to build Downloads/Obmelia_<fileName>.zip both when writing and when
     * deleting.
     */
    public final String fileName;
    /**
     * Created and shown in onPreExecute and null until then, which showResult checks before
     * dismissing.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Found in the dialog layout by onPreExecute and updated by updateProgress for each published
     * chunk.
     */
    public LinearProgressIndicator progressBar;
    public TextView progressText, fileSizeText;
    /**
     * This class only reads the flag: showResult uses it to tell a cancel, which deletes the file,
     * from a failure, which keeps it and logs the message.
     */
    public boolean cancelled = false;
    /** The time in the name of the picture that a mode other than 0 writes, for deleteDownloadedFile. */
    public long currentTimeMillis;

    public FileDownloadTask(int mode, BaseActivity context, String fileName) {
        this.mode = mode;
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Called from onProgressUpdate on the main thread with percent, bytes so far and total bytes,
     * and the byte counts go through formatSize. For example, 25, 1000000 and 4000000 show "25%"
     * and "976.56 KB / 3.81 MB".
     */
    public final void updateProgress(Integer... values) {
        switch (mode) {
            case 0:
                super.onProgressUpdate(values);
                progressBar.setProgressCompat(values[0], true);
                progressText.setText(values[0] + "%");
                fileSizeText.setText(String.format("%s / %s", formatSize(values[1]), formatSize(values[2])));
                break;
            default:
                super.onProgressUpdate(values);
                progressBar.setProgressCompat(values[0], true);
                progressText.setText(values[0] + "%");
                fileSizeText.setText(String.format("%s / %s", formatSize(values[1]), formatSize(values[2])));
        }
    }

    /**
     * Both completion callbacks end here: null means the copy finished, and any string means it
     * did not.
     */
    public final void showResult(String result) {
        switch (mode) {
            case 0:
                // The dialog may no longer be showing, so it is only dismissed while it is.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // onCancelled always passes a non-null string, so a cancel reaches this branch,
                // and the cancelled flag then picks the message and whether the partial file is
                // removed.
                if (result != null) {
                    if (!cancelled) {
                        Log.e("FileDownloader", "Download failed: " + result);
                        showSnackbar("Download failed");
                    } else {
                        deleteDownloadedFile();
                        Log.i("FileDownloader", "Download canceled, file deleted");
                        showSnackbar("Download canceled");
                    }
                } else {
                    Log.i("FileDownloader", "File downloaded successfully");
                    showSnackbar("File downloaded successfully...!");
                    // Success is the only outcome that posts a notification.
                    showCompletionNotification();
                }
                break;
            default:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    if (!cancelled) {
                        Log.e("FileDownloader", "Download failed: " + result);
                        showSnackbar("Download failed");
                    } else {
                        deleteDownloadedFile();
                        Log.i("FileDownloader", "Download canceled, file deleted");
                        showSnackbar("Download canceled");
                    }
                } else {
                    Log.i("FileDownloader", "File downloaded successfully");
                    showSnackbar("File downloaded successfully...!");
                    showCompletionNotification();
                }
        }
    }

    public final void showSnackbar(String message) {
        switch (mode) {
            case 0:
                // Anchors the snackbar to the activity's content root, and a context that is not a
                // BaseActivity fails here with ClassCastException.
                Snackbar.make(((BaseActivity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                break;
            default:
                Snackbar.make(((BaseActivity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public final void showCompletionNotification() {
        NotificationManager notificationManager;
        Notification.Builder builder = null;
        switch (mode) {
            case 0:
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // From Android O a notification must belong to a channel, so the channel is
                // registered before posting; creating it again on a later call is allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = NotificationCompatHelper.createChannel();
                    channel.setDescription("Channel for file download notifications");
                    channel.enableLights(true);
                    channel.setLightColor(context.getResources().getColor(R.color.bottom_nav_color));
                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);
                }

                // Below Android O the builder stays null, so no notification is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Of the two setContentText calls, the later one sets the text that is shown.
                    builder = NotificationCompatHelper.createBuilder(context)
                            .setContentTitle("Download Successful")
                            .setContentText("Obmelia_" + fileName + ".zip has been downloaded successfully.")
                            .setContentText("Your file has been downloaded successfully.")
                            .setSmallIcon(R.mipmap.ic_launcher_foreground)
                            .setAutoCancel(true);
                }

                if (builder != null) {
                    // Reusing id 1 replaces any earlier download notification still on screen.
                    notificationManager.notify(1, builder.build()); // 1 is the notification ID
                }
                break;
            default:
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = NotificationCompatHelper.createChannel();
                    channel.setDescription("Channel for file download notifications");
                    channel.enableLights(true);
                    channel.setLightColor(context.getResources().getColor(R.color.bottom_nav_color));
                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder = NotificationCompatHelper.createBuilder(context)
                            .setContentTitle("Download Successful")
                            .setContentText("Wallpaper has been downloaded successfully.")
                            .setContentText("Wallpaper has been downloaded successfully.")
                            .setSmallIcon(R.mipmap.ic_launcher_foreground)
                            .setAutoCancel(true);
                }

                if (builder != null) {
                    notificationManager.notify(1, builder.build());
                }
        }
    }

    /**
     * Picks the largest unit whose value is strictly above 1 and prints it with two decimals.
     * 1,500,000 bytes gives 1.43 MB, while exactly 1024 bytes gives 1.0 KB, which is not above 1,
     * so it prints "1024 B". Integer progress values widen to long here.
     */
    public final String formatSize(long bytes) {
        switch (mode) {
            case 0:
                double kb = (double) bytes / 1024;
                double mb = (double) bytes / (1024 * 1024);
                // 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int, so the divisor
                // is exact.
                double gb = (double) bytes / (1024 * 1024 * 1024);
                return gb > 1 ? String.format("%.2f GB", gb) : (mb > 1 ? String.format("%.2f MB", mb) : (kb > 1 ? String.format("%.2f KB", kb) : String.format("%d B", bytes)));
            default:
                double kb1 = (double) bytes / 1024;
                double mb1 = (double) bytes / (1024 * 1024);
                double gb1 = (double) bytes / (1024 * 1024 * 1024);
                return gb1 > 1 ? String.format("%.2f GB", gb1) : (mb1 > 1 ? String.format("%.2f MB", mb1) : (kb1 > 1 ? String.format("%.2f KB", kb1) : String.format("%d B", bytes)));
        }
    }

    /**
     * Runs on the worker thread. Returns null when the whole body was copied or the loop stopped
     * on cancel (onCancelled then reports the cancel). Otherwise it returns a message such as
     * "Server returned HTTP 404 Not Found" or the exception text.
     */
    public final String downloadFile(String... strings) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        HttpURLConnection connection = null;

        switch (mode) {
            case 0:
                try {
                    // openConnection and connect can throw for a bad URL or an unreachable host,
                    // and the catch below turns that into the returned message.
                    connection = (HttpURLConnection) new URL(strings[0]).openConnection();
                    connection.connect();

                    // Any status other than 200 ends the method here, before a file is created, so
                    // nothing needs deleting; the finally block still disconnects.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + connection.getResponseCode()
                                + " " + connection.getResponseMessage();
                    }

                    // getContentLength returns an int, so it gives -1 both when the length is
                    // unknown and when it exceeds Integer.MAX_VALUE.
                    int fileLength = connection.getContentLength();
                    inputStream = connection.getInputStream();

                    // Opening the stream creates or truncates the zip, and from here on a failure
                    // leaves a file that the catch removes.
                    outputStream = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Obmelia_" + fileName + ".zip");

                    byte[] data = new byte[4096];
                    long total = 0;
                    int count;

                    // Cancellation is checked before each read, so it stops within one 4096-byte
                    // chunk; onCancelled deletes the partial file. total is a long, so total * 100
                    // does not overflow: 1,000,000 of 4,000,000 bytes gives 25. An unknown length
                    // (-1) shows 0% and the bytes so far as the size.
                    while (!isCancelled() && (count = inputStream.read(data)) != -1) {
                        total += count;
                        publishProgress(fileLength > 0 ? (int) (total * 100 / fileLength) : 0, (int) total, Math.max(fileLength, (int) total));
                        outputStream.write(data, 0, count);
                    }
                } catch (Exception e) {
                    // Any exception, such as a malformed URL or a lost connection, becomes the
                    // message handed to onPostExecute; a file already opened is incomplete and goes.
                    if (outputStream != null) {
                        deleteDownloadedFile();
                    }
                    return e.toString();
                } finally {
                    // Close failures are swallowed so that the connection below is still
                    // disconnected and the value already chosen is returned.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignored) {
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The break leads to the final return null, which covers both a full copy and a
                // cancel.
                break;
            default:
                try {
                    connection = (HttpURLConnection) new URL(strings[0]).openConnection();
                    connection.connect();

                    // Expect HTTP 200 OK
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + connection.getResponseCode()
                                + " " + connection.getResponseMessage();
                    }

                    int fileLength = connection.getContentLength();

                    // Download the file
                    inputStream = connection.getInputStream();

                    // Get the current time in milliseconds
                    currentTimeMillis = System.currentTimeMillis();

                    // Create the output file with the current time appended
                    outputStream = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Obmelia_" + currentTimeMillis + ".png");

                    // This is the same 4096-byte loop as mode 0, so a cancel stops it within one
                    // chunk.
                    byte[] data = new byte[4096];
                    long total = 0;
                    int count;
                    while (!isCancelled() && (count = inputStream.read(data)) != -1) {
                        total += count;
                        publishProgress(fileLength > 0 ? (int) (total * 100 / fileLength) : 0, (int) total, Math.max(fileLength, (int) total));
                        outputStream.write(data, 0, count);
                    }
                } catch (Exception e) {
                    // currentTimeMillis is set before the stream opens, so deleteDownloadedFile
                    // rebuilds this exact name.
                    if (outputStream != null) {
                        deleteDownloadedFile();
                    }
                    return e.toString();
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignored) {
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }
        }
        // Reached after the loop ends, whether the body was fully read or a cancel stopped it.
        return null;
    }

    /**
     * Runs on the main thread before doInBackground, so the views exist before the first progress
     * update arrives.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                // Inflated without a parent because the dialog supplies its own container.
                View customView = LayoutInflater.from(context).inflate(R.layout.download_dialog_layout, null);
                progressBar = customView.findViewById(R.id.linear_progress);
                progressText = customView.findViewById(R.id.progress);
                fileSizeText = customView.findViewById(R.id.file_size);

                // Only Android M and above get the resource background color; older versions keep
                // the layout's own background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customView.setBackgroundColor(ResourceColors.backgroundColor(context.getResources()));
                }

                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                dialogBuilder.setView(customView);
                // Both buttons get a BackgroundClickListener for this task, told apart by 0 for
                // the positive button and 1 for the negative one.
                dialogBuilder.setPositiveButton("Download in Background", new BackgroundClickListener(this, 0));
                dialogBuilder.setNegativeButton("Cancel", new BackgroundClickListener(this, 1));

                progressDialog = dialogBuilder.create();
                // Back presses and outside touches cannot close the dialog, so only its two
                // buttons or showResult do.
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            default:
                super.onPreExecute();

                View customView1 = LayoutInflater.from(context).inflate(R.layout.download_dialog_layout, null);
                progressBar = customView1.findViewById(R.id.linear_progress);
                progressText = customView1.findViewById(R.id.progress);
                fileSizeText = customView1.findViewById(R.id.file_size);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customView1.setBackgroundColor(ResourceColors.backgroundColor(context.getResources()));
                }

                MaterialAlertDialogBuilder dialogBuilder1 = new MaterialAlertDialogBuilder(context);
                dialogBuilder1.setView(customView1);
                dialogBuilder1.setPositiveButton("Download in Background", new BackgroundClickListener(this, 0));
                dialogBuilder1.setNegativeButton("Cancel", new BackgroundClickListener(this, 1));

                progressDialog = dialogBuilder1.create();
                progressDialog.setCancelable(false);
                progressDialog.show();
        }
    }

    /**
     * Runs on the worker thread. The returned string goes to onPostExecute, or to onCancelled if
     * the task was cancelled.
     */
    @Override
    public final String doInBackground(String[] strings) {
        switch (mode) {
            case 0:
                return downloadFile(strings);
            default:
                return downloadFile(strings);
        }
    }

    /**
     * Invoked on the main thread for each publishProgress call made by downloadFile.
     */
    @Override
    public final void onProgressUpdate(Integer[] values) {
        switch (mode) {
            case 0:
                updateProgress(values);
                break;
            default:
                updateProgress(values);
        }
    }

    /**
     * A cancelled task gets no onPostExecute: the cancel is reported here, whatever the loop
     * returned.
     */
    @Override
    public final void onCancelled(String result) {
        showResult("Download canceled");
    }

    /**
     * Called only for a task that was not cancelled, where a null result means success.
     */
    @Override
    public final void onPostExecute(String result) {
        switch (mode) {
            case 0:
                showResult(result);
                break;
            default:
                showResult(result);
        }
    }

    /**
     * Rebuilds the path that the mode writes: the Downloads .zip in mode 0, the Pictures .png
     * otherwise. A missing file is skipped, and a failed delete is only logged.
     */
    public final void deleteDownloadedFile() {
        switch (mode) {
            case 0:
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Obmelia_" + fileName + ".zip";
                File file = new File(filePath);
                // A file that was never created, or was already removed, is skipped without
                // logging.
                if (file.exists()) {
                    if (file.delete()) {
                        Log.i("FileDownloader", "File deleted successfully: " + filePath);
                    } else {
                        Log.e("FileDownloader", "Failed to delete file: " + filePath);
                    }
                }
                break;
            default:
                // Depends on currentTimeMillis from downloadFile. If no file was opened it is
                // still 0, and the name matches no file this task wrote.
                String filePath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Obmelia_" + currentTimeMillis + ".png";
                File file1 = new File(filePath1);
                if (file1.exists()) {
                    if (file1.delete()) {
                        Log.i("FileDownloader", "File deleted successfully: " + filePath1);
                    } else {
                        Log.e("FileDownloader", "Failed to delete file: " + filePath1);
                    }
                }
        }
    }


}
