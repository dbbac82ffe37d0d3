package com.obmelia.ai.wallpapers;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A sign-in screen that shows only an overlay while it works.
 */
public abstract class OverlayActivity extends AppCompatActivity {
    /** When the overlay was shown, 0 when hidden. */
    public long shownAt;
    public View overlayView;
}
