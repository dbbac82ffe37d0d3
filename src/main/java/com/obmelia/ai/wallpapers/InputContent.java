package com.obmelia.ai.wallpapers;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Rich content an input method commits: its URIs, description and the platform object behind it.
 */
public interface InputContent {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getWrappedObject();

    void requestPermission();
}
