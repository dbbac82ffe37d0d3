/*
 * Copies its stored text to the system clipboard when a view is clicked. All six branches run the
 * same three steps. Each finds the clipboard service through the owner's secondary object, builds
 * a plain-text clip labelled "label" that holds the text, and makes it the primary clip. If
 * owner.secondary is null, the click fails with NullPointerException when its details field is
 * read.
 */
package com.obmelia.ai.wallpapers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

/**
 * Click handler that copies a fixed text. Its owner's secondary must be a DetailsHolder whose details
 * is a WallpaperDetails, or the click throws ClassCastException.
 */
public final class ClipCopyListener implements View.OnClickListener {

    /**
     * Only selects a switch branch, and no branch reads it in any other way.
     */
    public final int mode;
    public final AppPrefsHolder owner;

    /**
     * Becomes the clip's text on each click, exactly as stored.
     */
    public final String text;

    public ClipCopyListener(AppPrefsHolder owner, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Every mode copies the text to the clipboard of the details screen.
        switch (mode) {
            case 0: {
                // CLIPBOARD_SERVICE gives a ClipboardManager, so this cast holds.
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is the same fixed string in every branch; only the text differs
                // between listeners.
                ClipData clip = ClipData.newPlainText("label", text);
                // setPrimaryClip replaces whatever clip was current, so the earlier clip is lost.
                clipboardManager.setPrimaryClip(clip);
                return;
            }
            // Same steps as mode 0. Because the branches repeat the code, a change to the copy
            // logic has to be made in each of them.
            case 1: {
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text);
                clipboardManager.setPrimaryClip(clip);
                return;
            }
            case 2: {
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text);
                clipboardManager.setPrimaryClip(clip);
                return;
            }
            case 3: {
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text);
                clipboardManager.setPrimaryClip(clip);
                return;
            }
            case 4: {
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text);
                clipboardManager.setPrimaryClip(clip);
                return;
            }
            // Any mode outside 0 to 4, negative ones included, lands here and has the same effect.
            default: {
                ClipboardManager clipboardManager = (ClipboardManager) ((WallpaperDetails) ((DetailsHolder)
                    owner.secondary).details)
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text);
                clipboardManager.setPrimaryClip(clip);
                return;
            }
        }
    }
}
