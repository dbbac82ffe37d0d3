package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends SystemBarController {
    @Override
    public final void setLightStatusBar(boolean statusBarColor) {
        Window window = this.window;
        // Only the true branch changes window flags. The false branch clears just the light status
        // bar bit and leaves the window flags as they are.
        if (statusBarColor) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    public LightStatusBarController(Window window, WallpaperRepository repository) {
        super(window, repository);
    }
}
