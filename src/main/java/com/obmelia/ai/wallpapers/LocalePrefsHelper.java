package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The app locales AppCompat stored itself before the platform kept them: its locales record file,
 * {@code <locales application_locales="tags"/>}.
 */
public final class LocalePrefsHelper {
    public static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    /** The stored language tags, comma-separated; empty when none are stored. */
    public static String readLocales(Context context) {
        try (FileInputStream in = context.openFileInput(RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // No record file, or an unreadable one: nothing is stored.
        }
        return "";
    }

    private LocalePrefsHelper() {
    }
}
