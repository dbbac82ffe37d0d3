/*
 * Builds the settings screen from stored preferences and connects its controls to listener
 * objects, each given this activity and a numeric case code. onCreate reads the night-mode, AMOLED
 * and premium values to style the window and to enable or hide rows. It then maps the stored
 * strings for apply target, order and change interval onto the int fields applyMode, applyMode2,
 * orderMode, orderMode2 and durationIndex, which the option listeners share with this activity. It
 * also queues a favourites request whose listeners report back here, and shows the cache size by
 * walking the cache directories recursively. onStop finishes the activity unless the auto-change
 * flag is stored as set.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.CheckedChangeListener;
import com.obmelia.ai.wallpapers.FavouriteRequest;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.ResponseListener;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.SettingsClickListener;
import com.obmelia.ai.wallpapers.SettingsOptionClickListener;
import com.obmelia.ai.wallpapers.ThemeDialogListener;
import com.obmelia.ai.wallpapers.ThemeHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ActivitySettings extends BaseActivity {

	/**
	 * Index into the HomeScreen, LockScreen, Both options (0, 1, 2) for the auto-change target,
	 * derived from getApplyScreenConf; any unrecognised or null stored value gives 2.
	 */
	public int applyMode;
	/**
	 * Same index as applyMode, but for the unlock-change target, derived from getApplyScreenConf2.
	 */
	public int applyMode2;
	public CheckBox autoChangeCheckBox;
	public MaterialTextView cacheSizeText;
	public CheckBox unlockCheckBox;
	/**
	 * Index 0 to 8 into the durations array matching the stored change interval; it stays at the
	 * int default 0 when the stored interval equals none of the ApiConfig constants checked.
	 */
	public int durationIndex;
	public AppPrefsHolder prefs;
	public int selectedChoice;
	public MaterialToolbar toolbar;
	public MaterialTextView themeModeText;
	/**
	 * 0 for Random and 1 for Favorite; it keeps its default 0 when the stored order string matches
	 * neither case.
	 */
	public int orderMode;
	public int orderMode2;
	public MaterialSwitch amoledSwitch;
	/** The number of the user's favourites (ResponseListener); 0 when there are none. */
	public int lastIndex;
	/**
	 * Sums file lengths depth-first by recursing into subdirectories, so a directory holding a
	 * 100-byte file and a subdirectory with a 50-byte file yields 150. Returns 0 for a null
	 * directory or when listFiles returns null, which it does for a non-directory or on an I/O
	 * error. Entries that are neither a file nor a directory add nothing.
	 */
	public static long getDirectorySize(File directory) {
		long size = 0;
		if (directory == null) {
			return size;
		}
		File[] files = directory.listFiles();
		if (files == null) {
			return size;
		}

		for (File file : files) {
			if (file!= null&& file.isDirectory()) {
				size += getDirectorySize(file);
			} else if (file!= null&& file.isFile()) {
				size += file.length();
			}
		}

		return size;
	}
	/**
	 * Passed as the theme argument of the MaterialAlertDialogBuilder constructor near the end of
	 * onCreate.
	 */
	public static final int DEFAULT_VALUE = 0;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// prefs must be assigned before every later read in this method and in onStop.
		prefs = new AppPrefsHolder(getApplicationContext());
		if (prefs.getNightMode()) {
			getWindow().setNavigationBarColor(getResources().getColor(R.color.md_theme_dark_surface));
		} else {
			getWindow().setNavigationBarColor(getResources().getColor(R.color.md_theme_light_surface));
		}
		new Dialog(ActivitySettings.this);
		CollapsingToolbarLayout collapsingToolbarLayout;
		collapsingToolbarLayout = findViewById(R.id.collapsingtoolbarlayout);
		getIntent();
		autoChangeCheckBox = findViewById(R.id.switch_to_start_autochange);
		unlockCheckBox = findViewById(R.id.switch_to_start_unlock);
		if (prefs.getNightMode()) {
			// 2 selects night mode, 1 selects day mode
			ThemeHelper.setDefaultNightMode(2);
			findViewById(R.id.use_black).setVisibility(View.GONE);
			findViewById(R.id.collapsingtoolbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
		} else {
			ThemeHelper.setDefaultNightMode(1);
			findViewById(R.id.collapsingtoolbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
		}
		// The light status-bar flag only exists from API 23, and it is set only in day mode so
		// that dark icons sit on the light background.
		if(!prefs.getNightMode()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				View decorView = getWindow().getDecorView();
				int systemUiVisibilityFlags = decorView.getSystemUiVisibility();
				systemUiVisibilityFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				decorView.setSystemUiVisibility(systemUiVisibilityFlags);
			}
		}


		// A stored value of 3 is treated as premium: the pro banner is hidden and both checkboxes
		// are enabled. Any other value shows the banner, marks the unlock description as Premium
		// and disables the unlock checkbox, while the auto-change checkbox ends up enabled by the
		// call at 126.
		if(prefs.getUserAgeTest() == 3) {
			findViewById(R.id.buyProContainerln).setVisibility(View.GONE);
			autoChangeCheckBox.setEnabled(true);
			unlockCheckBox.setEnabled(true);
			((MaterialTextView) (findViewById(R.id.dsc2))).setText("Treat yourself to a fresh wallpaper every time you unlock your device.");
		}
		else {
			autoChangeCheckBox.setEnabled(false);
			findViewById(R.id.tsc2).setEnabled(false);
			findViewById(R.id.mns2).setEnabled(false);
			findViewById(R.id.dsc2).setEnabled(false);
			((MaterialTextView) (findViewById(R.id.dsc2))).setText("Treat yourself to a fresh wallpaper every time you unlock your device (Premium)");
			autoChangeCheckBox.setEnabled(true);
			unlockCheckBox.setEnabled(false);
			findViewById(R.id.buyProContainerln).setVisibility(View.VISIBLE);
		}
		// A stored auto-change flag reveals its target, order and interval rows; otherwise they
		// keep the visibility set in the layout.
		if (((SharedPreferences) prefs.preferences).getBoolean("checked", false)) {
			autoChangeCheckBox.setChecked(true);
			findViewById(R.id.apply_selection).setVisibility(View.VISIBLE);
			findViewById(R.id.order).setVisibility(View.VISIBLE);
			findViewById(R.id.auto_change).setVisibility(View.VISIBLE);
		}
		// A stored unlock flag reveals the unlock rows, but its interval label, value and row are
		// shown disabled.
		if (((SharedPreferences) prefs.preferences).getBoolean("checkedS", false)) {
			unlockCheckBox.setChecked(true);
			findViewById(R.id.apply_selection2).setVisibility(View.VISIBLE);
			findViewById(R.id.order2).setVisibility(View.VISIBLE);
			findViewById(R.id.auto_change2).setVisibility(View.VISIBLE);
			findViewById(R.id.duration_text2).setEnabled(false);
			findViewById(R.id.select_duration2).setEnabled(false);
			findViewById(R.id.auto_change2).setEnabled(false);
		}
		// Queues the favourites request on the shared request queue, passing a ResponseListener
		// for both outcomes; per the lastIndex note, that listener stores the favourites count in
		// this activity.
		RequestQueueProvider.getInstance(ActivitySettings.this).add(new FavouriteRequest(this, (ApiConfig.BASE_URL+"/userFavCollection"), new ResponseListener(this), new ResponseListener(this), 1));
		// Both checkboxes are restored before their listeners are attached below, so restoring the
		// stored state fires no CheckedChangeListener callback.
		autoChangeCheckBox.setChecked(((SharedPreferences) prefs.preferences).getBoolean("checked", false));
		unlockCheckBox.setChecked(((SharedPreferences) prefs.preferences).getBoolean("checkedS", false));
		// Case codes 0 (auto-change), 1 (unlock) and 2 (AMOLED switch, below) tell the shared
		// listener class which control changed.
		autoChangeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
		unlockCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
		findViewById(R.id.buyPremium).setOnClickListener(new SettingsClickListener(this, 4));
		MaterialButton buyPremium = findViewById(R.id.buyPremium);
		MaterialCardView buyProContainer=findViewById(R.id.buyProContainer);
		// The AMOLED branch overrides the toolbar colour set above.
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
		if (prefs.getAmoledTheme()) {
			findViewById(R.id.collapsingtoolbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
			final Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.BLACK);
			buyPremium.setBackgroundColor(Color.BLACK);
			buyProContainer.setBackgroundColor(Color.BLACK);
		}
		amoledSwitch =  findViewById(R.id.switch_to_amoled);
		// The non-short-circuit & still evaluates both sides; the switch is shown checked only
		// when AMOLED and night mode are both stored as true.
		if( (prefs.getAmoledTheme()&(prefs.getNightMode()))) {
			amoledSwitch.setChecked(true);
			findViewById(R.id.coordinator).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
			findViewById(R.id.collapsingtoolbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
			findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
		}
		amoledSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
		// Putting the constant first in equals makes a null stored value fall through to Both
		// instead of throwing.
		if ("home_screen_conf".equals(prefs.getApplyScreenConf())) {
			applyMode = 0;
			((MaterialTextView) findViewById(R.id.apply_text)).setText("HomeScreen");
		} else if ("lock_screen_conf".equals(prefs.getApplyScreenConf())) {
			applyMode = 1;
			((MaterialTextView) findViewById(R.id.apply_text)).setText("LockScreen");
		} else {
			applyMode = 2;
			((MaterialTextView) findViewById(R.id.apply_text)).setText("Both");
		}
		// Array order matches the index fields. SettingsOptionClickListener codes: 0 apply target,
		// 1 unlock apply target, 2 order, 3 unlock order, 4 interval.
		final CharSequence[] screen_mode = {"HomeScreen", "LockScreen", "Both"};
		findViewById(R.id.apply_selection).setOnClickListener(new SettingsOptionClickListener(this, screen_mode, 0));

		if ("home_screen_conf2".equals(prefs.getApplyScreenConf2())) {
			applyMode2 = 0;
			((MaterialTextView) findViewById(R.id.apply_text2)).setText("HomeScreen");
		} else if ("lock_screen_conf2".equals(prefs.getApplyScreenConf2())) {
			applyMode2 = 1;
			((MaterialTextView) findViewById(R.id.apply_text2)).setText("LockScreen");
		} else {
			applyMode2 = 2;
			((MaterialTextView) findViewById(R.id.apply_text2)).setText("Both");
		}
		final CharSequence[] screen_mode2 = {"HomeScreen", "LockScreen", "Both"};
		findViewById(R.id.apply_selection2).setOnClickListener(new SettingsOptionClickListener(this, screen_mode2, 1));

		final CharSequence[] order_mode = {"Random", "Favorite"};
		final CharSequence[] order_mode2 =  {"Random", "Favorite"};
		// Unlike the apply checks, the stored order string is dereferenced directly, so
		// getOrderConf and getOrderConf2 must return non-null.
		if (prefs.getOrderConf().equals("order_conf")) {
			orderMode = 0;
			((MaterialTextView) findViewById(R.id.order_text)).setText("Random");
		} else if (prefs.getOrderConf().equals("order_conf_f")){
			orderMode = 1;
			((MaterialTextView) findViewById(R.id.order_text)).setText("Favorite");
		}
		if (prefs.getOrderConf2().equals("order_conf2")) {
			orderMode2 = 0;
			((MaterialTextView) findViewById(R.id.order_text2)).setText("Random");
		} else if(prefs.getOrderConf2().equals("order_conf_f2")){
			orderMode2 = 1;
			((MaterialTextView) findViewById(R.id.order_text2)).setText("Favorite");
		}

		findViewById(R.id.order).setOnClickListener(new SettingsOptionClickListener(this, order_mode, 2));
		findViewById(R.id.order2).setOnClickListener(new SettingsOptionClickListener(this, order_mode2, 3));

		// Entry order must match the durationIndex values 0 to 8 assigned below, since the option
		// listener uses that index into this array.
		final CharSequence[] durations = {
				getResources().getString(R.string.five_min),
				getResources().getString(R.string.ten_min),
				getResources().getString(R.string.fifteen_min),
				getResources().getString(R.string.thirty_minutes),
				getResources().getString(R.string.forty_five_min),
				getResources().getString(R.string.one_hour),
				getResources().getString(R.string.three_hour),
				getResources().getString(R.string.twelve_hour),
				getResources().getString(R.string.twenty_four_hour),
		};
		// One stored interval feeds both the auto-change and the unlock labels. For example, a
		// stored ONE_HOUR sets both labels to one_hour and durationIndex to 5.
		if (prefs.getChangeTimeN() == ApiConfig.FIVE_MINUTES) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.five_min);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.five_min);
			durationIndex = 0;
		} else if (prefs.getChangeTimeN() == ApiConfig.TEN_MINUTES) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.ten_min);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.ten_min);
			durationIndex = 1;
		} else if (prefs.getChangeTimeN() == ApiConfig.FIFTEEN_MINUTES) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.fifteen_min);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.fifteen_min);
			durationIndex = 2;
		} else if (prefs.getChangeTimeN() == ApiConfig.THIRTY_MINUTES) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.thirty_minutes);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.thirty_minutes);
			durationIndex = 3;
		} else if (prefs.getChangeTimeN() == ApiConfig.FORTY_FIVE_MINUTES) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.forty_five_min);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.forty_five_min);
			durationIndex = 4;
		} else if (prefs.getChangeTimeN() == ApiConfig.ONE_HOUR) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.one_hour);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.one_hour);
			durationIndex = 5;
		} else if (prefs.getChangeTimeN() == ApiConfig.THREE_HOURS) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.three_hour);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.three_hour);
			durationIndex = 6;
		} else if (prefs.getChangeTimeN() == ApiConfig.TWELVE_HOURS) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.twelve_hour);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.twelve_hour);
			durationIndex = 7;
		} else if (prefs.getChangeTimeN() == ApiConfig.TWENTY_FOUR_HOURS) {
			((MaterialTextView) findViewById(R.id.select_duration)).setText(R.string.twenty_four_hour);
			((MaterialTextView) findViewById(R.id.select_duration2)).setText(R.string.twenty_four_hour);
			durationIndex = 8;
		}
		findViewById(R.id.auto_change).setClickable(true);
		findViewById(R.id.auto_change).setOnClickListener(new SettingsOptionClickListener(this, durations, 4));

		cacheSizeText = findViewById(R.id.txt_cache_size);
		themeModeText = findViewById(R.id.theme_text_mode);
		// Must run after cacheSizeText is looked up, since showCacheSize writes into it.
		showCacheSize();
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// SettingsClickListener codes: 0 navigation, 1 clear cache, 2 ask, 3 privacy policy, and 4
		// for the buy-premium button set earlier.
		toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));
		((ImageView) findViewById(R.id.btn_clear_cache)).setOnClickListener(new SettingsClickListener(this, 1));
		((LinearLayout) findViewById(R.id.btn_ask)).setOnClickListener(new SettingsClickListener(this, 2));
		((LinearLayout) findViewById(R.id.btn_privacy_policy)).setOnClickListener(new SettingsClickListener(this, 3));
		MaterialTextView copyright = findViewById(R.id.copyright_contant);

		copyright.setText(getResources().getString(R.string.private_copyright));
		final CharSequence[] theme_mode = {getResources().getString(R.string.dark_theme), getResources().getString(R.string.light_theme)};
		SharedPreferences sharedPreferences = getSharedPreferences("save_values", MODE_PRIVATE);
		// The "text" entry holds the checked theme index as a string; the default "0" selects the
		// first option, the dark theme. A non-numeric stored value makes parseInt throw
		// NumberFormatException.
		int checkedItem = Integer.parseInt(sharedPreferences.getString("text", "0"));
		String themesetting = getResources().getString(R.string.theme_Setting);
		String cancel = getResources().getString(R.string.cancel);
		// The label shows the stored theme name, or the dark-theme string when none is stored.
		String theme = sharedPreferences.getString("text_mode", getResources().getString(R.string.dark_theme));
		themeModeText.setText(theme);
		new MaterialAlertDialogBuilder(ActivitySettings.this,DEFAULT_VALUE);

		// The theme dialog listener gets its title, cancel label, the two options and the
		// preselected index read above.
		findViewById(R.id.linear_themes).setOnClickListener(new ThemeDialogListener(this, themesetting, cancel, theme_mode, checkedItem));
	}

	/** Measures both caches again and shows their size in txt_cache_size. */
	public final void showCacheSize() {
		final String cacheStart = getString(R.string.sub_setting_clear_cache_start);
		long totalCacheSize = getDirectorySize(getCacheDir()) + getDirectorySize(getExternalCacheDir());
		String readableSize;
		// This guard also keeps log10 away from 0, whose result would be negative infinity.
		if (totalCacheSize <= 0) {
			readableSize = "0 Bytes";
		} else {
			final String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
			// index of the largest unit that fits the size
			int unitIndex = (int) (Math.log10(totalCacheSize) / Math.log10(1024.0));
			NumberFormat format = new DecimalFormat("#,##0.#");
			readableSize = format.format(totalCacheSize / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
		}
		// Wraps the size in the start and end strings, for example start + " 1.4 MB " + end.
		final String cacheSize = cacheStart + " "+readableSize + " "+ getString(R.string.sub_setting_clear_cache_end);

		cacheSizeText.setText(cacheSize);
	}



	@Override
	public final void onDestroy(){
		Log.d("Call_method", "Destoyed");
		super.onDestroy();
	}
	@Override
	public final void onPause(){
		Log.d("Call_method", "Paused");
		super.onPause();
	}
	@Override
	public final void onResume(){
		Log.d("Call_method", "resummed");
		super.onResume();
	}

	@Override
	public final void onStop(){
		Log.d("Call_method", "stopped");
		// When no auto-change flag is stored, leaving the screen ends the activity; when the flag
		// is set, the activity stays in the back stack.
		if(!((SharedPreferences) prefs.preferences).getBoolean("checked", false)){
			finish();
		}
		super.onStop();
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		ActivitySettings.this.finish();
		// Called after finish, so the slide animations apply to this screen's exit.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
