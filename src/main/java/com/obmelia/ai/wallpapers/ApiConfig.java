package com.obmelia.ai.wallpapers;

/**
 * Settings the app reads: the backend address, product ids, a preference key and the auto-change
 * intervals.
 *
 * The backend address comes from the Java system property "wallpapers.api" and defaults to
 * "http://127.0.0.1:8765", the stand-in server on this machine (stubs/wallpaperapi/ApiServer).
 * It has no trailing slash, because callers append paths that start with "/". The value is read
 * once, when this class loads, so a test that starts the stand-in on a free port must do so (which
 * sets the property) before any app class touches ApiConfig.
 */
public final class ApiConfig {

    /** Base URL of the backend, e.g. BASE_URL + "/signup". */
    public static final String BASE_URL = System.getProperty("wallpapers.api", "http://127.0.0.1:8765");

    /** The same base URL under the other spelling used by callers. */
    public static final String baseUrl = BASE_URL;

    /** Key of the boolean in the "MyPref" file that lets saveNotificationPref write; not a product id. */
    public static final String PREF_KEY_FLAG = "notification_flag";

    /** Donation products (in-app, consumed). */
    public static final String SKU_ID_A = "donate_small";
    public static final String SKU_ID_B = "donate_medium";
    public static final String SKU_ID_C = "donate_large";
    public static final String SKU_ID_D = "donate_xxl";

    /** Lifetime access to every mobile collection (in-app). */
    public static final String productId = "premium_lifetime";

    /** Premium subscription (type "subs"). */
    public static final String subscriptionProductId = "premium_yearly";

    /**
     * Every desktop collection (in-app). It must be one letter followed by digits, because the
     * purchase code parses the digits as the desktop collection id; 0 stands for all of them.
     */
    public static final String skuId = "d0";

    /** Auto-change intervals in milliseconds (used as Handler delays). */
    public static final int FIVE_MINUTES = 5 * 60 * 1000;
    public static final int TEN_MINUTES = 10 * 60 * 1000;
    public static final int FIFTEEN_MINUTES = 15 * 60 * 1000;
    public static final int THIRTY_MINUTES = 30 * 60 * 1000;
    public static final int FORTY_FIVE_MINUTES = 45 * 60 * 1000;
    public static final int ONE_HOUR = 60 * 60 * 1000;
    public static final int THREE_HOURS = 3 * ONE_HOUR;
    public static final int TWELVE_HOURS = 12 * ONE_HOUR;
    public static final int TWENTY_FOUR_HOURS = 24 * ONE_HOUR;

    /** The same intervals under the names the settings dialog uses. */
    public static final int DURATION_FIVE_MIN = FIVE_MINUTES;
    public static final int DURATION_TEN_MIN = TEN_MINUTES;
    public static final int DURATION_FIFTEEN_MIN = FIFTEEN_MINUTES;
    public static final int DURATION_THIRTY_MIN = THIRTY_MINUTES;
    public static final int DURATION_FORTY_FIVE_MIN = FORTY_FIVE_MINUTES;
    public static final int DURATION_ONE_HOUR = ONE_HOUR;
    public static final int DURATION_THREE_HOUR = THREE_HOURS;
    public static final int DURATION_TWELVE_HOUR = TWELVE_HOURS;
    public static final int DURATION_TWENTY_FOUR_HOUR = TWENTY_FOUR_HOURS;

    /** The same intervals under the names the interval picker stores. */
    public static final int fiveMinutes = FIVE_MINUTES;
    public static final int tenMinutes = TEN_MINUTES;
    public static final int fifteenMinutes = FIFTEEN_MINUTES;
    public static final int thirtyMinutes = THIRTY_MINUTES;
    public static final int fortyFiveMinutes = FORTY_FIVE_MINUTES;
    public static final int oneHour = ONE_HOUR;
    public static final int threeHours = THREE_HOURS;
    public static final int twelveHours = TWELVE_HOURS;
    public static final int twentyFourHours = TWENTY_FOUR_HOURS;

    /**
     * Interval used while none is stored. Settings shows the first choice (five minutes) for an
     * unmatched value, so the default is that choice.
     */
    public static final int DEFAULT_CHANGE_TIME = FIVE_MINUTES;

    /** Fallback interval exposed through ApiTimeouts; the same as the default. */
    public static final int API_FALLBACK_TIME = DEFAULT_CHANGE_TIME;

    private ApiConfig() {
    }
}
