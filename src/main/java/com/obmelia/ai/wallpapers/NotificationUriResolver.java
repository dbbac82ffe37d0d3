/*
 * Finds the launch URL in a notification payload. The "custom" value is read as JSON text, and the
 * "u" entry inside it is trimmed and parsed as a Uri, but only when the app-open settings allow
 * opening an activity and do not suppress launch URLs. getShouldOpenApp is true only when opening
 * is allowed and getUri yields null.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationUriResolver {
    private final Context context;
    private final JSONObject fcmPayload;

    public final Uri getUri() throws JSONException {
        AppOpenSettings settings = AppOpenSettings.INSTANCE;
        // Returns null without reading the payload when the settings forbid opening or suppress
        // the launch URL.
        if (!settings.getShouldOpenActivity(this.context) || settings.getSuppressLaunchURL(this.context)) {
            return null;
        }
        // If custom is missing or is not JSON object text, this constructor throws JSONException
        // to the caller.
        JSONObject custom = new JSONObject(this.fcmPayload.optString("custom"));
        if (custom.has("u")) {
            String url = custom.optString("u");
            if (!PurchaseSignatureVerifier.areEqual(url, "")) {
                PurchaseSignatureVerifier.checkNotNullExpressionValue(url, "url");
                // Trim leading and trailing whitespace/control characters
                int end = url.length() - 1;
                int start = 0;
                boolean startFound = false;
                // First start moves past characters with codes of 32 or less, then end moves back
                // the same way. For example, "\t x \n" stops start at index 2 and end at index 2,
                // which yields "x".
                while (start <= end) {
                    boolean isWhitespace = PurchaseSignatureVerifier.compare(url.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                return Uri.parse(url.subSequence(start, end + 1).toString());
            }
        }
        return null;
    }

    public final boolean getShouldOpenApp() throws JSONException {
        // Can throw JSONException through getUri.
        return AppOpenSettings.INSTANCE.getShouldOpenActivity(this.context) && getUri() == null;
    }

    public NotificationUriResolver(Context context, JSONObject fcmPayload) {
        PurchaseSignatureVerifier.checkNotNullParameter(context, "context");
        PurchaseSignatureVerifier.checkNotNullParameter(fcmPayload, "fcmPayload");
        this.context = context;
        this.fcmPayload = fcmPayload;
    }
}
