/*
 * Opens a content URI as a ParcelFileDescriptor in the given mode through ContentResolver. The
 * caller can cancel the open, and FileNotFoundException passes straight through.
 */
package com.obmelia.ai.wallpapers;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public abstract class FileDescriptorOpener {
    public static ParcelFileDescriptor openDescriptor(ContentResolver contentResolver, Uri uri, String str, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        return contentResolver.openFileDescriptor(uri, str, cancellationSignal);
    }
}
