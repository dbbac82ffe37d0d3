package com.obmelia.ai.wallpapers;

import android.view.Window;

public class LightStatusBarController extends SystemBarController {
    @Override
    public final void setLightStatusBar(boolean statusBarColor) {
        Window window = this.window;
        // Only the true branch changes window flags. The false branch clears just the 8192
        // visibility bit and leaves the window flags as they are.
        if (statusBarColor) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        clearSystemUiFlag(8192);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    public LightStatusBarController(Window window, WallpaperRepository repository) {
        super(window, repository);
    }
}
