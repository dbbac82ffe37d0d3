package com.obmelia.ai.wallpapers;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The in-app update of MainActivity: Play's update manager, the install-state listener registered
 * on it, the activity that starts the update flow (request code 1612) and the one that gets its
 * result.
 */
public final class AppUpdateHelper {
    public AppUpdateManager manager;
    public InstallStateListener installStateListener;
    public Activity activity;
    public ActivityResultListener resultListener;
}
