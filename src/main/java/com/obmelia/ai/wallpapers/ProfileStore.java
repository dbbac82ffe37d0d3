package com.obmelia.ai.wallpapers;

/** Holds the current profile; null after a log-out. */
public final class ProfileStore {
    public static final Companion Companion = new Companion();
    private static final ProfileStore instance = new ProfileStore();
    public ProfileInfo currentProfile;

    public static final class Companion {
        public ProfileStore getInstance() {
            return instance;
        }
    }

    /** save would also write the profile to storage; nothing here stores one. */
    public void setCurrentProfile(ProfileInfo profile, boolean save) {
        currentProfile = profile;
    }
}
