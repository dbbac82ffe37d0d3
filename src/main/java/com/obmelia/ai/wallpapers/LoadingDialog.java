package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The app's loading dialog: a spinner shown over the given activity while a purchase is recorded
 * or the cache is cleared. Callers set the title and cancelable flag, then show and dismiss it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, Activity activity) {
        super(context);
        setOwnerActivity(activity);
        setContentView(new ProgressBar(context));
    }
}
