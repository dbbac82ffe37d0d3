package com.obmelia.ai.wallpapers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A crash or error report saved as a JSON file with its "type" and "details". An unreadable file
 * gives a record without them.
 */
public final class ReportRecord {
    public final String fileName;
    public String type;
    public String details;

    public ReportRecord(String path) {
        File file = new File(path);
        this.fileName = file.getName();
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), TextEncoding.CHARSET));
            this.type = json.optString("type", null);
            this.details = json.optString("details", null);
        } catch (IOException | JSONException e) {
        }
    }

    @Override
    public final String toString() {
        try {
            return new JSONObject().put("type", type).put("details", details).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
