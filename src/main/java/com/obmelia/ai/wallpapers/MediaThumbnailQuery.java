/*
 * Looks up kind 1 thumbnails for the MediaStore image whose id is the last segment of the given
 * uri, returning a cursor with only the _data column.
 */
package com.obmelia.ai.wallpapers;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements CursorProvider {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public MediaThumbnailQuery(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        // For a uri ending in /42 the selection argument is "42"; binding it through ? keeps it
        // out of the SQL text.
        String[] strArr = {uri.getLastPathSegment()};
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", strArr, null);
    }
}
