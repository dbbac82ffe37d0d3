/*
 * Declares one factory method that turns DownloadOptions into a LoadRequest.
 */
package com.obmelia.ai.wallpapers;

public interface RequestFactory {
    LoadRequest createRequest(DownloadOptions downloadOptions);
}
