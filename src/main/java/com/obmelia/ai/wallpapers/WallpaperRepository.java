package com.obmelia.ai.wallpapers;

/**
 * A helper made with one object it does not keep: a text view's sizing steps (AutoSizeTextDelegate
 * overrides them for AppCompatTextView), or the window a SystemBarController is made with.
 */
public class WallpaperRepository {
    public WallpaperRepository(Object target, int kind) {
    }

    public void applyTextSize(int value) {
    }

    public void applyTextSizeStep(int value) {
    }
}
