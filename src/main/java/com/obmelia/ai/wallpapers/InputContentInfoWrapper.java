/*
 * Exposes a platform InputContentInfo through the InputContent interface. Each getter and
 * requestPermission forwards straight to the wrapped object, and getWrappedObject hands that
 * object back.
 */
package com.obmelia.ai.wallpapers;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContent {
    public final InputContentInfo inputContentInfo;

    /**
     * The cast is unchecked, so anything other than an InputContentInfo throws ClassCastException
     * here.
     */
    public InputContentInfoWrapper(Object obj) {
        this.inputContentInfo = (InputContentInfo) obj;
    }

    /**
     * Builds a new InputContentInfo from a content URI, its description and a second URI, which
     * getLinkUri later returns.
     */
    public InputContentInfoWrapper(Uri uri, ClipDescription description, Uri uri2) {
        this.inputContentInfo = new InputContentInfo(uri, description, uri2);
    }

    @Override
    public final Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }

    /**
     * Returns the same platform object, so callers can pass it to framework APIs that expect
     * InputContentInfo.
     */
    @Override
    public final Object getWrappedObject() {
        return inputContentInfo;
    }

    @Override
    public final void requestPermission() {
        inputContentInfo.requestPermission();
    }
}
