package com.obmelia.ai.wallpapers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads files in the background into the temporary directory.
 */
public final class FileDownloader {

    /**
     * Downloads uri to a file named name and hands it to callback; a failed download hands nothing.
     */
    public static void fetch(String uri, String name, FileConsumer callback) {
        BackgroundExecutors.io().execute(() -> {
            File file = new File(System.getProperty("java.io.tmpdir"), name);
            try (InputStream in = new URL(uri).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return;
            }
            callback.loadSlaveRules(file);
        });
    }
}
