/*
 * Saves reports as files in a "reports" folder under the temp directory.
 */
package com.obmelia.ai.wallpapers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The directory where reports are saved, one file each.
 */
public final class ReportFiles {
    public static final File DIR = new File(System.getProperty("java.io.tmpdir"), "reports");

    /**
     * Files.write with no options creates or truncates, so a repeated name replaces the earlier
     * report.
     */
    public static void write(String fileName, String content) throws IOException {
        DIR.mkdirs();
        Files.write(new File(DIR, fileName).toPath(), content.getBytes(TextEncoding.CHARSET));
    }
}
