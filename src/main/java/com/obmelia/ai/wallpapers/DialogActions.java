package com.obmelia.ai.wallpapers;

import android.content.DialogInterface;

public final class DialogActions {
    /** A click on a choice closes the dialog. */
    public static void onClick(ChoiceDialog choiceDialog, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
