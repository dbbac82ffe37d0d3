/*
 * Gives an editor its initial surrounding text, treating that text as starting at offset 0.
 */
package com.obmelia.ai.wallpapers;

import android.view.inputmethod.EditorInfo;

public abstract class InputEditorHelper {
    public static void setInitialText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
