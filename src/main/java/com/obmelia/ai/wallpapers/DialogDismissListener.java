package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of MainActivity's dialogs (kind 0 donate, 1 about): dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
