package com.obmelia.ai.wallpapers;

import android.content.DialogInterface;

/**
 * The buttons of a download's progress dialog: action 0 closes the dialog and lets the download go
 * on in the background, action 1 cancels it (the task then reports the cancel and deletes the file).
 */
public final class BackgroundClickListener implements DialogInterface.OnClickListener {
    public final FileDownloadTask task;
    public final int action;

    public BackgroundClickListener(FileDownloadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            dialog.dismiss();
        } else {
            task.cancelled = true;
            task.cancel(true);
        }
    }
}
