/*
 * Declares a single query operation that returns a Cursor for a given Uri.
 */
package com.obmelia.ai.wallpapers;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
