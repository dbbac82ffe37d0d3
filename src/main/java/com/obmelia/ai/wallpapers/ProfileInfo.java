package com.obmelia.ai.wallpapers;

/** The logged-in user's profile. */
public final class ProfileInfo {
    public static final String TAG = "ProfileInfo";
}
