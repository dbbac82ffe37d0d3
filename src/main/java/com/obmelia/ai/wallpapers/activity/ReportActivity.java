/*
 * Shows a report form with title, subject and message fields and a read-only reason dropdown, and
 * colors the window and background from the theme flags in AppPrefsHolder. The dropdown's choices
 * come from the simple_items string array, and a pick goes to ReasonItemClickListener.
 * ReportClickListener handles clicks on the fab_conta button with 0 and on the toolbar with 1.
 * themeHelper must be set before applyWindowColors runs, since that method reads it.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.ReasonItemClickListener;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.ReportClickListener;

public class ReportActivity extends BaseActivity {


    public MaterialToolbar toolbar;
    public TextInputLayout titleLayout, subjectLayout, messageLayout, menuLayout;
    public AutoCompleteTextView reasonDropdown;
    public String selectedReason;

    public AppPrefsHolder themeHelper;




    /**
     * Both branches give the status and navigation bars the same color; only the light branch also
     * turns the status bar icons dark. That assignment replaces all other system UI flags on the
     * decor view instead of adding to them.
     */
    public final void applyWindowColors(ReportActivity activity) {
        if (themeHelper.isDarkTheme()) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.serach_bg_light_dark));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.serach_bg_light_dark));

        } else {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.serach_bg_light_dark));
            activity.getWindow().setNavigationBarColor(activity.getResources().getColor(R.color.serach_bg_light_dark));
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        themeHelper = new AppPrefsHolder((Context) this);
        toolbar = findViewById(R.id.mttoolbar);


        applyWindowColors(this);
        titleLayout = this.findViewById(R.id.outlinedTextField);
        subjectLayout = findViewById(R.id.outlinedTextField1);
        messageLayout = findViewById(R.id.outlinedTextField4);
        menuLayout = findViewById(R.id.menu);
        reasonDropdown = findViewById(R.id.autoCompleteTextView);
        // TYPE_NULL keeps the keyboard from opening, so the field can only be filled by picking
        // from the dropdown.
        reasonDropdown.setInputType(InputType.TYPE_NULL);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.simple_items));
        reasonDropdown.setAdapter(adapter);
        reasonDropdown.setOnItemClickListener(new ReasonItemClickListener(this, 1));
        findViewById(R.id.fab_conta).setOnClickListener(new ReportClickListener(this, 0));
        int toolbarAction = 1;
        // The whole toolbar, not only its navigation icon, receives clicks, which go to the
        // listener with 1.
        toolbar.setOnClickListener(new ReportClickListener(this, toolbarAction));
        // AMOLED takes precedence over dark: with both flags set, only the black shadow colors are
        // applied and applyWindowColors is not called again.
        if (themeHelper.isAmoledTheme()) {

            findViewById(R.id.bg_searchactivity).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));

            setTheme(R.style.amoled_theme);
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            // The color set here replaces the one applyWindowColors set earlier.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.md_theme_dark_shadow));
        } else {
            boolean darkTheme = themeHelper.isDarkTheme();
            applyWindowColors(this);
            if (darkTheme) {

                // In dark mode the background uses md_theme_light_onBackground; otherwise it uses
                // the same serach_bg_light_dark color as the bars.
                findViewById(R.id.bg_searchactivity).setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
            } else {

                findViewById(R.id.bg_searchactivity).setBackgroundColor(getResources().getColor(R.color.serach_bg_light_dark));
            }
        }



    }
}
