/*
 * Runs the app's start against the backend replacement on a fixed 360x640dp xhdpi screen with
 * native graphics. It then prints the screen's class name, its texts and the number of listed
 * wallpapers, and saves a PNG of the decor view. Two waits are chained: first until the list has
 * entries, then at least three more seconds before reading texts and drawing.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start, run by {@link Launcher} (not a test). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    @Test
    public void start() throws IOException {
        // The base URL is printed so the run's output shows where the app connects.
        System.out.println("Backend replacement on " + Backend.start().baseUrl());
        MainActivity a = Launcher.launch();
        View root = a.getWindow().getDecorView();
        Backend.await(() -> Launcher.listed(root) > 0);
        long settle = System.currentTimeMillis() + 3000;
        // The deadline is fixed before this wait starts. The list count is checked again so an
        // emptied list is not captured.
        Backend.await(() -> System.currentTimeMillis() > settle && Launcher.listed(root) > 0);
        List<String> texts = new ArrayList<>();
        Launcher.texts(root, texts);
        System.out.println("Screen: " + a.getClass().getSimpleName());
        System.out.println("Texts: " + texts);
        System.out.println("Wallpapers listed: " + Launcher.listed(root));
        // The bitmap takes the laid-out decor view's size. Native graphics mode makes root.draw
        // paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the test run's working directory.
        File png = new File("target/screenshot.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
