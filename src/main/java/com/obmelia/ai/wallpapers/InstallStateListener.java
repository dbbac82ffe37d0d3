package com.obmelia.ai.wallpapers;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows the in-app update's install: once an update has been downloaded it is installed.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateHelper helper;

    public InstallStateListener(AppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            helper.manager.completeUpdate();
        }
    }
}
