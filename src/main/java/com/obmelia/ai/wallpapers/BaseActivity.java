package com.obmelia.ai.wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: AppCompat's activity, for the support action bar, the support
 * fragment manager and the day/night themes.
 */
public class BaseActivity extends AppCompatActivity {
}
