package android.app.wallpaper;

/**
 * Test host support, not app code: Robolectric 4.18's ShadowWallpaperManager names this API 36 type in its method
 * signatures, which the SDK 35 android-all jar lacks, so WallpaperManager could not load under the tests. Nothing
 * makes one; only its name has to resolve.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
