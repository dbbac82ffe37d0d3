package com.obmelia.ai.wallpapers;

/**
 * How a sign-in flow screen looks: its theme and whether it is held in portrait.
 */
public final class AuthFlowParams {
    public final int themeId;
    public final boolean lockOrientation;

    public AuthFlowParams(int themeId, boolean lockOrientation) {
        this.themeId = themeId;
        this.lockOrientation = lockOrientation;
    }
}
