/*
 * Acts on a choice made in a dialog, and an integer type fixed at construction decides whether it
 * refreshes the favorites screen or applies a settings choice. Type 0 submits a request for the
 * user's favorite collection and then calls onStart on the favorites activity. Type 1 switches
 * between dark and light theme, types 2 and 3 pick which screen a wallpaper is applied to, types 4
 * and 5 pick random or favorite order, and every other type picks a change interval. For every
 * type except 0, the checked row of the dialog's list decides what happens, so row indexes must
 * line up with the options array held by the payload listener.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.activity.ActivityFavorite;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;

/**
 * Handles dialog clicks for the favorites and settings screens; dialogType selects the action.
 */
public final class DialogOptionListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick: 0 refreshes favorites, 1 sets the theme, 2 and 3 set the apply
     * target for the first and second setting, 4 and 5 set the order for the first and second
     * setting, and any other value, such as 6 or -1, sets the interval.
     */
    public final int dialogType;
    /**
     * Cast according to dialogType: 0 needs a ClickActionHandler, 1 a ThemeDialogListener, and
     * every other value a SettingsOptionClickListener. A mismatch throws ClassCastException at click
     * time.
     */
    public final View.OnClickListener payload;

    /**
     * Neither argument is checked here, so a null payload or a listener of the wrong class for
     * listenerType only fails when the dialog is clicked.
     */
    public DialogOptionListener(View.OnClickListener onClickListener, int listenerType) {
        this.dialogType = listenerType;
        this.payload = onClickListener;
    }

    /**
     * The which argument is ignored. The choice comes from the list's checked item instead, so for
     * every type except 0 the dialog must be an AlertDialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each case gets what it needs from payload through its own cast, and only case 0 ignores
        // the dialog argument.
        switch (this.dialogType) {

            // Fetches the user's favorite collection and then calls onStart on the same activity;
            // the checked row plays no part.
            case 0:
                ClickActionHandler clickActionHandler = (ClickActionHandler) this.payload;

                // The payload's target must be an ActivityFavorite, and it is cast again below for
                // the onStart call.
                ActivityFavorite activity = (ActivityFavorite) clickActionHandler.target;
                // The stored username is passed both to the completion listener and to the request
                // itself.
                String nameValue = activity.prefManager.getUsername();
                // Built by plain concatenation, so the result is the base followed directly by
                // /userFavCollection.
                String downloadUrl = ApiConfig.baseUrl + "/userFavCollection";
                // Uses the activity as context and the username, with completion and errors going
                // to the two listener objects created here.
                AuthenticatedGetRequest downloadRequest = new AuthenticatedGetRequest(
                        activity, 0, downloadUrl, null,
                        new AuthCompleteListener(19, activity, nameValue),
                        new DefaultErrorListener(7), nameValue,
                        1);

                // The request goes to the queue that DynamicHolder returns for this activity, and
                // onStart is then called directly rather than through the lifecycle.
                DynamicHolder.getInstance(activity).submitRequest(downloadRequest);
                ((ActivityFavorite) clickActionHandler.target).onStart();
                break;

            case 1:
                // This needs the androidx AlertDialog; a platform android.app.AlertDialog passed
                // here throws ClassCastException.
                androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog;
                // A value of -1 means no row is checked, and the whole branch is then skipped, so
                // nothing is saved or shown.
                int position = alert.getListView().getCheckedItemPosition();
                if (position != -1) {
                    ThemeDialogListener dialogListener = (ThemeDialogListener) this.payload;
                    // The toast shows the option label at the checked row, so options must have an
                    // entry for every row in the list.
                    Toast.makeText(dialogListener.activity, dialogListener.options[position], Toast.LENGTH_LONG).show();

                    // Saves the row index as a string along with its label in the save_values
                    // file. For example, row 1 stores text = "1" plus that row's label in
                    // text_mode. apply writes in the background.
                    SharedPreferences.Editor editorText = dialogListener.activity.getSharedPreferences("save_values", Context.MODE_PRIVATE).edit();
                    editorText.putString("text", position + "");
                    // The label is cast to String, so options entries must be Strings and not
                    // other CharSequence types such as spanned text.
                    editorText.putString("text_mode", (String) dialogListener.options[position]);
                    editorText.apply();

                    // Row 0 selects dark and row 1 selects light; any further row gets only the
                    // toast and the saved values above.
                    switch (position) {
                        case 0:
                            // The new editor is kept on the prefs holder and committed
                            // synchronously, so NightMode is stored before recreate below rebuilds
                            // the activity.
                            AppPrefsHolder darkPrefs = dialogListener.activity.prefs;
                            SharedPreferences.Editor darkEditor = ((SharedPreferences) darkPrefs.sharedPreferences).edit();
                            darkPrefs.editor = darkEditor;
                            darkEditor.putBoolean("NightMode", true);
                            ((SharedPreferences.Editor) darkPrefs.editor).commit();
                            ThemeHelper.setDefaultNightMode(2);
                            dialogListener.activity.themeModeText.setText(dialogListener.activity.getResources().getString(R.string.dark_theme));
                            alert.dismiss();
                            dialogListener.activity.recreate();
                            break;
                        case 1:
                            AppPrefsHolder lightPrefs = dialogListener.activity.prefs;
                            SharedPreferences.Editor lightEditor = ((SharedPreferences) lightPrefs.sharedPreferences).edit();
                            lightPrefs.editor = lightEditor;
                            lightEditor.putBoolean("NightMode", false);
                            ((SharedPreferences.Editor) lightPrefs.editor).commit();
                            Window window = dialogListener.activity.getWindow();
                            // setSystemUiVisibility replaces the whole flag set, so any other
                            // system UI flags on the decor view are cleared; the two flags ask for
                            // dark icons on the status and navigation bars.
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                            ThemeHelper.setDefaultNightMode(1);
                            dialogListener.activity.themeModeText.setText(dialogListener.activity.getResources().getString(R.string.light_theme));
                            alert.dismiss();
                            dialogListener.activity.recreate();
                            break;
                    }
                }
                break;

            case 2:
                // Unlike type 1, the payload is cast before the -1 check, so a wrong payload class
                // fails even when no row is checked.
                int position2 = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                SettingsOptionClickListener searchSettingsListener3 = (SettingsOptionClickListener) this.payload;
                if (position2 != -1) {
                    Toast.makeText(searchSettingsListener3.activity, searchSettingsListener3.options[position2], Toast.LENGTH_LONG).show();

                    // Rows 0, 1 and 2 store home, lock or both as the apply target and set the
                    // apply_text label to match; any other row gets only the toast.
                    switch (position2) {
                        case 0:
                            ActivitySettings activitySettings = searchSettingsListener3.activity;
                            activitySettings.prefs.setApplyScreenConf("home_screen_conf");
                            ((MaterialTextView) activitySettings.findViewById(R.id.apply_text)).setText("HomeScreen");
                            break;
                        case 1:
                            ActivitySettings activitySettings2 = searchSettingsListener3.activity;
                            activitySettings2.prefs.setApplyScreenConf("lock_screen_conf");
                            ((MaterialTextView) activitySettings2.findViewById(R.id.apply_text)).setText("LockScreen");
                            break;
                        case 2:
                            ActivitySettings activitySettings3 = searchSettingsListener3.activity;
                            activitySettings3.prefs.setApplyScreenConf("set_both_conf");
                            ((MaterialTextView) activitySettings3.findViewById(R.id.apply_text)).setText("Both");
                            break;
                    }
                }
                break;

            case 3:
                // Works like type 2 but for the second setting: the stored values end in 2 and the
                // label shown is apply_text2.
                int position3 = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                SettingsOptionClickListener searchSettingsListener4 = (SettingsOptionClickListener) this.payload;
                if (position3 != -1) {
                    Toast.makeText(searchSettingsListener4.activity, searchSettingsListener4.options[position3], Toast.LENGTH_LONG).show();

                    switch (position3) {
                        case 0:
                            ActivitySettings activitySettings8 = searchSettingsListener4.activity;
                            activitySettings8.prefs.setApplyScreenConf2("home_screen_conf2");
                            ((MaterialTextView) activitySettings8.findViewById(R.id.apply_text2)).setText("HomeScreen");
                            break;
                        case 1:
                            ActivitySettings activitySettings9 = searchSettingsListener4.activity;
                            activitySettings9.prefs.setApplyScreenConf2("lock_screen_conf2");
                            ((MaterialTextView) activitySettings9.findViewById(R.id.apply_text2)).setText("LockScreen");
                            break;
                        case 2:
                            ActivitySettings activitySettings10 = searchSettingsListener4.activity;
                            activitySettings10.prefs.setApplyScreenConf2("set_both_conf2");
                            ((MaterialTextView) activitySettings10.findViewById(R.id.apply_text2)).setText("Both");
                            break;
                    }
                }
                break;

            case 4:
                int position4 = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                SettingsOptionClickListener searchSettingsListener5 = (SettingsOptionClickListener) this.payload;
                if (position4 != -1) {
                    Toast.makeText(searchSettingsListener5.activity, searchSettingsListener5.options[position4], Toast.LENGTH_LONG).show();
                    // Row 0 is Random and row 1 is Favorite, even though the cases are listed in
                    // the other order; any other row gets only the toast.
                    switch (position4) {
                        case 1:
                            ActivitySettings activitySettings12 = searchSettingsListener5.activity;
                            AppPrefsHolder favoritePrefs = activitySettings12.prefs;
                            SharedPreferences.Editor favoriteEditor = ((SharedPreferences) favoritePrefs.sharedPreferences).edit();
                            favoritePrefs.editor = favoriteEditor;
                            // apply stores order_conf in the background, and each branch puts its
                            // new editor on the prefs holder before using it.
                            favoriteEditor.putString("order_conf", "order_conf_f");
                            ((SharedPreferences.Editor) favoritePrefs.editor).apply();
                            // These checks only warn, because the Favorite order is already saved
                            // and the label is still set. With lastIndex 0 and username "nouser",
                            // only the no-favorite toast shows and the login check is skipped.
                            if (activitySettings12.lastIndex == 0) {
                                Toast.makeText(activitySettings12, "No favorite Found", Toast.LENGTH_SHORT).show();
                            } else if (activitySettings12.prefs.getUsername().equals("nouser")) {
                                Toast.makeText(activitySettings12, "Log in Required", Toast.LENGTH_SHORT).show();
                            }
                            ((MaterialTextView) activitySettings12.findViewById(R.id.order_text)).setText("Favorite");
                            break;
                        case 0:
                            ActivitySettings activitySettings13 = searchSettingsListener5.activity;
                            AppPrefsHolder randomPrefs = activitySettings13.prefs;
                            SharedPreferences.Editor randomEditor = ((SharedPreferences) randomPrefs.sharedPreferences).edit();
                            randomPrefs.editor = randomEditor;
                            // Writes the key order_conf with a value equal to its own name,
                            // order_conf.
                            randomEditor.putString("order_conf", "order_conf");
                            ((SharedPreferences.Editor) randomPrefs.editor).apply();
                            ((MaterialTextView) activitySettings13.findViewById(R.id.order_text)).setText("Random");
                            break;
                    }
                }
                break;

            case 5:
                int position5 = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                SettingsOptionClickListener searchSettingsListener6 = (SettingsOptionClickListener) this.payload;
                if (position5 != -1) {
                    Toast.makeText(searchSettingsListener6.activity, searchSettingsListener6.options[position5], Toast.LENGTH_LONG).show();
                    // Same as type 4 but for order_conf2 and order_text2, except that no login
                    // check follows the empty-favorites warning.
                    switch (position5) {
                        case 1:
                            ActivitySettings activitySettings14 = searchSettingsListener6.activity;
                            AppPrefsHolder favoritePrefs2 = activitySettings14.prefs;
                            SharedPreferences.Editor favoriteEditor2 = ((SharedPreferences) favoritePrefs2.sharedPreferences).edit();
                            favoritePrefs2.editor = favoriteEditor2;
                            favoriteEditor2.putString("order_conf2", "order_conf_f2");
                            ((SharedPreferences.Editor) favoritePrefs2.editor).apply();
                            if (activitySettings14.lastIndex == 0) {
                                Toast.makeText(activitySettings14, "No favorite Found", Toast.LENGTH_SHORT).show();
                            }
                            ((MaterialTextView) activitySettings14.findViewById(R.id.order_text2)).setText("Favorite");
                            break;
                        case 0:
                            ActivitySettings activitySettings15 = searchSettingsListener6.activity;
                            AppPrefsHolder randomPrefs2 = activitySettings15.prefs;
                            SharedPreferences.Editor randomEditor2 = ((SharedPreferences) randomPrefs2.sharedPreferences).edit();
                            randomPrefs2.editor = randomEditor2;
                            randomEditor2.putString("order_conf2", "order_conf2");
                            ((SharedPreferences.Editor) randomPrefs2.editor).apply();
                            ((MaterialTextView) activitySettings15.findViewById(R.id.order_text2)).setText("Random");
                            break;
                    }
                }
                break;

            // Every dialogType other than 0 to 5 lands here and is treated as the interval choice.
            default:
                int position7 = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                SettingsOptionClickListener searchSettingsListener8 = (SettingsOptionClickListener) this.payload;
                if (position7 != -1) {
                    Toast.makeText(searchSettingsListener8.activity, searchSettingsListener8.options[position7], Toast.LENGTH_LONG).show();
                    // Rows 0 to 8 map in order to the nine interval constants, and each updates
                    // both select_duration and select_duration2 with the same label; row 9 or
                    // above gets only the toast.
                    switch (position7) {
                        case 0:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.five_min);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.five_min);
                            // Saves the interval through setChangeTimeN using the ApiConfig
                            // constant for that row, so the labels and constants must stay in the
                            // same order as the dialog's options.
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.fiveMinutes);
                            break;
                        case 1:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.ten_min);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.ten_min);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.tenMinutes);
                            break;
                        case 2:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.fifteen_min);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.fifteen_min);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.fifteenMinutes);
                            break;
                        case 3:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.thirty_minutes);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.thirty_minutes);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.thirtyMinutes);
                            break;
                        case 4:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.forty_five_min);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.forty_five_min);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.fortyFiveMinutes);
                            break;
                        case 5:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.one_hour);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.one_hour);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.oneHour);
                            break;
                        case 6:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.three_hour);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.three_hour);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.threeHours);
                            break;
                        case 7:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.twelve_hour);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.twelve_hour);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.twelveHours);
                            break;
                        case 8:
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration)).setText(R.string.twenty_four_hour);
                            ((MaterialTextView) searchSettingsListener8.activity.findViewById(R.id.select_duration2)).setText(R.string.twenty_four_hour);
                            searchSettingsListener8.activity.prefs.setChangeTimeN(ApiConfig.twentyFourHours);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
