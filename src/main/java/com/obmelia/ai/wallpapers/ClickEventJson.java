/*
 * Builds a click event as a JSON object holding app, device type, player, click and variant ids.
 */
package com.obmelia.ai.wallpapers;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickEventJson extends JSONObject {
    public ClickEventJson(String str, InAppBackend backend, String str2, String str3, String str4, boolean z) throws JSONException {
        put("app_id", str);
        put("device_type", ((DeviceInfoService) backend._deviceService).getDeviceType().getValue());
        put("player_id", str2);
        put("click_id", str3);
        put("variant_id", str4);
        // first_click is added only for true; otherwise the key is absent.
        if (z) {
            put("first_click", true);
        }
    }
}
