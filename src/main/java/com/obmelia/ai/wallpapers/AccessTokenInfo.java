package com.obmelia.ai.wallpapers;

import java.util.Date;

/** A login access token. */
public final class AccessTokenInfo {
    /** The expiry of a token that never expires. */
    public static final Date DEFAULT_DATE = new Date(Long.MAX_VALUE);
}
