/*
 * Sets on an EditorInfo the MIME types an editor accepts for committed rich content.
 */
package com.obmelia.ai.wallpapers;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
