/*
 * Finds the file path of the mini-kind thumbnail for one video in the external MediaStore. The
 * video id is taken from the last path segment of the given URI.
 */
package com.obmelia.ai.wallpapers;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorProvider implements CursorProvider {

  public static final String[] PROJECTION = { MediaStore.Video.Thumbnails.DATA };

  public final ContentResolver resolver;

  public ThumbnailCursorProvider(final ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public Cursor query(final Uri uri) {
    final String[] projection = PROJECTION;
    final String selection = MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
    // The id is bound as a selection argument rather than joined into the SQL text. A URI with no
    // path segments makes getLastPathSegment return null.
    final String[] selectionArgs = new String[] { uri.getLastPathSegment() };
    final Uri externalUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
    // The result may be null, and the caller owns the returned cursor and must close it.
    return resolver.query(externalUri, projection, selection, selectionArgs, null);
  }

}
