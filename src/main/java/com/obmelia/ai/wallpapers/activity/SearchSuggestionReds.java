/*
 * Themes a search screen from the stored AMOLED and night-mode settings and routes a typed search
 * through refresh(). onCreate sets the colors and binds the toolbar, search field, content layout
 * and progress bar. It also wires the field's editor action with kind 0. refresh() hides the
 * keyboard, swaps the content for the progress bar and posts SwitchRunnable after 500 ms. Keyword
 * taps only dismiss the keyboard, and the home, close and back actions finish with a slide-right
 * animation.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.MaterialToolbar;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.Refreshable;
import com.obmelia.ai.wallpapers.SearchEditorActionListener;
import com.obmelia.ai.wallpapers.SwitchRunnable;

/**
 * Same layout and theming as SearchSuggestionRed, but it keeps neither intent extra and starts no
 * activity from keyword taps; a typed search opens ActivitySearch through SwitchRunnable 19.
 */
public class SearchSuggestionReds extends BaseActivity implements Refreshable {

    public static final int DEFAULT_VALUE = 0;
    public EditText searchInput;
    public View contentLayout;

    /**
     * Hidden in onCreate and made visible only by refresh(), together with hiding contentLayout.
     */
    public ProgressBar progressBar;

    /**
     * Assigned in onCreate; applyStatusBarTheme reads it, so that method needs onCreate to have
     * run first.
     */
    public AppPrefsHolder themeManager;

    /**
     * Both branches use the same bar color. Only the day branch sets the light status bar flag, and night mode
     * returns before reaching it.
     */
    public final void applyStatusBarTheme(SearchSuggestionReds searchSuggestionRed) {
        // Window and resources come from the argument, the night flag from this instance's
        // themeManager; onCreate passes this, so they match.
        if (this.themeManager.getNightMode()) {
            searchSuggestionRed.getWindow().setStatusBarColor(searchSuggestionRed.getResources().getColor(R.color.serach_bg_light_dark));
            searchSuggestionRed.getWindow().setNavigationBarColor(searchSuggestionRed.getResources().getColor(R.color.serach_bg_light_dark));
            return;
        }
        searchSuggestionRed.getWindow().setStatusBarColor(searchSuggestionRed.getResources().getColor(R.color.serach_bg_light_dark));
        searchSuggestionRed.getWindow().setNavigationBarColor(searchSuggestionRed.getResources().getColor(R.color.serach_bg_light_dark));
        // light status bar icons
        searchSuggestionRed.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_suggestion_red);
        this.themeManager = new AppPrefsHolder((Context) this);
        // When AMOLED is on, night mode is not consulted and applyStatusBarTheme is skipped, so
        // only the status bar color is set in this branch.
        if (this.themeManager.getAmoledTheme()) {
            ((LinearLayout) findViewById(R.id.bg_searchactivity)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            ((RelativeLayout) findViewById(R.id.fullsearch_content)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            ((MaterialToolbar) findViewById(R.id.toolbar)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            setTheme(R.style.amoled_theme);
            Window window = getWindow();
            // draws system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.md_theme_dark_shadow));
        } else {
            boolean nightMode = this.themeManager.getNightMode();
            applyStatusBarTheme(this);
            // Night mode picks md_theme_light_onBackground for the root, day mode
            // md_theme_dark_onBackground.
            if (nightMode) {
                ((LinearLayout) findViewById(R.id.bg_searchactivity)).setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
            } else {
                ((LinearLayout) findViewById(R.id.bg_searchactivity)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_onBackground));
            }
        }
        Intent intent = getIntent();
        intent.getStringExtra("comparedvalue");
        intent.getStringExtra("testingFull");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The null title works only because setSupportActionBar has just installed the toolbar;
        // before that getSupportActionBar returns null.
        getSupportActionBar().setTitle(null);
        this.contentLayout = findViewById(R.id.lyt_content);
        this.searchInput = findViewById(R.id.et_search);
        this.progressBar = findViewById(R.id.progress_bar);
        // Starts hidden; refresh() is the one place in this class that shows it.
        this.progressBar.setVisibility(View.GONE);
        // Kind 0, as on SearchSuggestionRed: the typed search comes back to refresh().
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    /**
     * The typed search: hides the keyboard and shows the progress while SwitchRunnable 19 opens
     * ActivitySearch with the text.
     */
    @Override
    public final void refresh() {
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // one does.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        this.progressBar.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
        // Half a second on the main looper gives the progress bar time to draw before
        // SwitchRunnable runs with this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 19), 500);
    }

    /**
     * Reacts only to Button views, and then only by hiding the keyboard if a view holds focus; the
     * button's text is never read.
     */
    public void popKeywordClick(View view) {
        if (view instanceof Button) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Following the default back handling, finish and the slide-in-left/slide-out-right pair
        // set the exit animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated close menu appear.
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home and the close item finish with the back key's slide; any other item just toasts its
        // title. The superclass still receives every selection and supplies the returned value.
        if (itemId != android.R.id.home && itemId != R.id.action_close) {
            Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
