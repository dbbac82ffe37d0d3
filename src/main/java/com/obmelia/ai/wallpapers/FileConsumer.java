package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * Gets a file once it has been downloaded.
 */
public interface FileConsumer {
    void loadSlaveRules(File file);
}
