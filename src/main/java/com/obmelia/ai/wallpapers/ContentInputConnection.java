/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * CallbackAdapter. When the adapter declines, the wrapped connection's default handling runs.
 */
package com.obmelia.ai.wallpapers;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CallbackAdapter listener;

    public ContentInputConnection(InputConnection inputConnection, CallbackAdapter callbackAdapter) {
        // The false flag makes the wrapper non-mutable, so its target connection cannot be swapped
        // later.
        super(inputConnection, false);
        this.listener = callbackAdapter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat wallpaperRepository;
        // InputContentInfoCompat.wrap is called only on API 25 and above; on older releases, or
        // for null input, the adapter receives null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            wallpaperRepository = null;
        } else {
            wallpaperRepository = InputContentInfoCompat.wrap(inputContentInfo);
        }
        // A true result means the adapter consumed the content, so the wrapped connection never
        // sees it.
        if (this.listener.onCommitContent(wallpaperRepository, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
