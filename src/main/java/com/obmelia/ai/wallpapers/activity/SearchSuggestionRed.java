/*
 * Shows a search screen whose colors follow the stored AMOLED and night-mode settings, then hands
 * a search off in one of two ways. onCreate themes the window and views, keeps two string extras
 * from the launching intent and wires the search field's editor action. Tapping a keyword Button
 * starts ActivitySearch directly with the button text and those two extras. A typed search goes
 * through refresh(), which posts SwitchRunnable after half a second. The toolbar's home and close
 * items, like the back key, finish the screen with a slide-right animation.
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

public class SearchSuggestionRed extends BaseActivity implements Refreshable {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Copied from the launching intent's "comparedvalue" extra in onCreate and forwarded unchanged
     * by popKeywordClick.
     */
    public String comparedValue;
    /**
     * Copied from the "testingFull" extra in onCreate and forwarded with the keyword in
     * popKeywordClick.
     */
    public String testingFull;
    public EditText searchInput;
    public View contentLayout;

    /**
     * Hidden in onCreate and shown only by refresh(), which hides contentLayout at the same time;
     * nothing in this class swaps them back.
     */
    public ProgressBar progressBar;

    /**
     * Assigned in onCreate before anything reads it; applyStatusBarTheme dereferences it, so
     * calling that method before onCreate would throw a NullPointerException.
     */
    public AppPrefsHolder themeManager;

    /**
     * Both branches give the status and navigation bars the same color. Only the day branch sets
     * the light status bar flag; in night mode the early return leaves the window's flags as they were.
     */
    public final void applyStatusBarTheme(SearchSuggestionRed searchSuggestionRed) {
        // The argument supplies the window and resources, while the night flag comes from this
        // instance's themeManager; onCreate passes this, so both refer to the same activity.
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
        // AMOLED takes precedence over night mode: this branch never calls applyStatusBarTheme, so
        // only the status bar color is set and the navigation bar color is not touched here.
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
            // The root gets the other scheme's onBackground color: night mode on gives
            // md_theme_light_onBackground, off gives md_theme_dark_onBackground.
            if (nightMode) {
                ((LinearLayout) findViewById(R.id.bg_searchactivity)).setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
            } else {
                ((LinearLayout) findViewById(R.id.bg_searchactivity)).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_onBackground));
            }
        }
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so either field may be null and is then
        // forwarded as null.
        this.comparedValue = intent.getStringExtra("comparedvalue");
        this.testingFull = intent.getStringExtra("testingFull");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar has to run before getSupportActionBar, which would otherwise return
        // null; the null title leaves the toolbar without text.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        this.contentLayout = findViewById(R.id.lyt_content);
        this.searchInput = findViewById(R.id.et_search);
        this.progressBar = findViewById(R.id.progress_bar);
        // The progress bar starts hidden so only the suggestion content shows until a typed search
        // is submitted.
        this.progressBar.setVisibility(View.GONE);
        // Kind 0, as on SearchSuggestionReds: the typed search comes back to refresh().
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    /**
     * Acts only when the tapped view is a Button; its text becomes the "bt_search" extra. The
     * keyboard is hidden after startActivity, and only if some view holds focus, because
     * getCurrentFocus returns null otherwise.
     */
    public void popKeywordClick(View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            Intent intent = new Intent(this, ActivitySearch.class);
            intent.putExtra("bt_search", button.getText());
            intent.putExtra("testingFull", testingFull);
            intent.putExtra("comparedvalue", comparedValue);
            startActivity(intent);
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * The typed search (SearchEditorActionListener 0): hides the keyboard and shows the progress
     * while SwitchRunnable 18 opens ActivitySearch with the text.
     */
    @Override
    public final void refresh() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        this.progressBar.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
        // The 500 ms delay on the main looper lets the progress bar draw before SwitchRunnable
        // runs with this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 18), 500);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, finish and the slide-in-left/slide-out-right pair
        // replace the usual exit animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated close menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's home button and the close item both leave with the same slide as the back
        // key; any other item only shows its title in a toast. Either way the event still reaches
        // the superclass, whose result is returned.
        if (itemId != android.R.id.home && itemId != R.id.action_close) {
            Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
