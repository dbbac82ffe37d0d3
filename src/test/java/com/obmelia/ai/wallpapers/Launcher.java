package com.obmelia.ai.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here: runs {@link StartScreen}, which starts the backend replacement,
 * opens MainActivity, prints what the screen shows and writes target/screenshot.png. Also the host's part of a launch
 * for the tests ({@link #launch()}).
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(StartScreen.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Opens MainActivity from the launcher as Android would. On a first run it restarts itself (a fresh MainActivity
     * with CLEAR_TASK, then finish()): the host opens the activity that was started and stops the first (Robolectric
     * cannot tear down a window it recreated for the night mode).
     */
    public static MainActivity launch() {
        // A launch from the launcher starts a fresh process: no activities of earlier tests, no night mode set yet.
        Backend.fresh();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            c.pause().stop();
            c = Robolectric.buildActivity(MainActivity.class, next).setup();
        }
        return c.get();
    }

    /** How many wallpapers the shown lists hold (a ViewPager2's own RecyclerView holds its pages, not a list). */
    public static int listed(View v) {
        if (v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2) && ((RecyclerView) v).getAdapter() != null && v.isShown()) {
            return ((RecyclerView) v).getAdapter().getItemCount();
        }
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += listed(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /** The texts on screen. */
    public static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
