package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.obmelia.ai.wallpapers.activity.ActivitySettings;
import com.obmelia.ai.wallpapers.services.MyForegroundService;
import com.obmelia.ai.wallpapers.services.WallpaperServices;

/**
 * The settings' switches. Kind 0, auto-change: saves "checked", shows its option rows and starts
 * or stops MyForegroundService. Kind 1, new wallpaper on every unlock: saves "checkedS", shows its
 * rows (its interval does not apply) and starts or stops WallpaperServices. Kind 2, AMOLED: saves
 * "AmoledTheme" and recreates the screen in the new theme, on the user's change only.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySettings activity;
    public final int kind;

    public CheckedChangeListener(ActivitySettings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        switch (kind) {
            case 0: {
                activity.prefs.setChecked(isChecked);
                activity.findViewById(R.id.apply_selection).setVisibility(visibility);
                activity.findViewById(R.id.order).setVisibility(visibility);
                activity.findViewById(R.id.auto_change).setVisibility(visibility);
                Intent intent = new Intent(activity, MyForegroundService.class);
                if (isChecked) {
                    ContextCompat.startForegroundService(activity, intent);
                } else {
                    activity.stopService(intent);
                }
                return;
            }
            case 1: {
                activity.prefs.setCheckedS(isChecked);
                activity.findViewById(R.id.apply_selection2).setVisibility(visibility);
                activity.findViewById(R.id.order2).setVisibility(visibility);
                activity.findViewById(R.id.auto_change2).setVisibility(visibility);
                activity.findViewById(R.id.duration_text2).setEnabled(!isChecked);
                activity.findViewById(R.id.select_duration2).setEnabled(!isChecked);
                activity.findViewById(R.id.auto_change2).setEnabled(!isChecked);
                Intent intent = new Intent(activity, WallpaperServices.class);
                if (isChecked) {
                    activity.startService(intent);
                } else {
                    activity.stopService(intent);
                }
                return;
            }
            default:
                // The switch's saved state, restored before the screen resumes, is not the user's choice.
                if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                ((SharedPreferences) activity.prefs.sharedPreferences).edit().putBoolean("AmoledTheme", isChecked).commit();
                activity.recreate();
        }
    }
}
