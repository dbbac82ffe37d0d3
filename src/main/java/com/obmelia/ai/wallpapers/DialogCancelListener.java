/*
 * Passes a dialog's cancellation on to the CancelableDialogFragment that owns it.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.content.DialogInterface;

/** @noinspection unused*/
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CancelableDialogFragment owner;

    public DialogCancelListener(CancelableDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelableDialogFragment fragment = this.owner;
        Dialog dialog = fragment.dialog;
        // fragment.onCancel receives the fragment's own dialog field, not the interface passed in,
        // and the cancel is ignored when the fragment holds no dialog.
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
