package com.obmelia.ai.wallpapers;

/**
 * A helper bound to one object: a text view's sizing steps (AutoSizeTextDelegate overrides them for
 * AppCompatTextView), or the window a SystemBarController is made with.
 */
public class WallpaperRepository {
    public final Object target;
    public final int kind;

    public WallpaperRepository(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void applyTextSize(int value) {
    }

    public void applyTextSizeStep(int value) {
    }
}
