package com.obmelia.ai.wallpapers;

import java.io.File;

public final class StorageUtils {
    /** Deletes everything inside the directory and keeps the directory. A null directory is skipped. */
    public static void clearDirectory(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            file.delete();
        }
    }
}
