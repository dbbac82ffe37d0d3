/*
 * Ties one settings row to a single-choice Material dialog. A click syncs one of the activity's
 * index fields (applyMode, applyMode2, orderMode, orderMode2 or durationIndex) and its label with
 * the stored preference, and the dialog's starting check comes from that field. Tapping an item
 * has no listener here and only moves the check. OK is handed to a DialogOptionListener built
 * around this listener, while Cancel has no listener and just closes the dialog. options supplies
 * the item labels, so its order must follow the index scheme of the chosen case.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;

/**
 * type picks the dialog. 0 and 1 set the apply screen for the two configurations, 2 and 3 set the
 * order mode, and any other value sets the duration. Each case first refreshes the label and the
 * stored index from prefs.
 */
public final class SettingsOptionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case, and it is fixed for each row when the listener is built.
     */
    public final int type;
    public final ActivitySettings activity;
    /**
     * Item labels: every index written below is used as their checked position, so, for example,
     * durationIndex 8 needs at least nine entries.
     */
    public final CharSequence[] options;

    /**
     * Parameters come in the order settings, options, type, which differs from the field order.
     */
    public SettingsOptionClickListener(ActivitySettings settings, CharSequence[] options, int type) {
        this.type = type;
        this.activity = settings;
        this.options = options;
    }

    /**
     * findViewById is called on the activity at each click, so every label id used below must be
     * in the activity's current layout or the cast's setText call fails on null.
     */
    @Override
    public final void onClick(View view) {
        ActivitySettings settings = this.activity;
        // Any type other than 0 to 3, negative ones included, falls to the default case and opens
        // the duration dialog.
        switch (this.type) {
            case 0: {
                // A theme override of 0 makes the builder use the default Material alert dialog
                // theme of the context.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings, 0);
                // applyMode is the checked index into options: 0 home, 1 lock, 2 both. Any other
                // stored value falls to 2.
                if ("home_screen_conf".equals(settings.prefs.getApplyScreenConf())) {
                    settings.applyMode = 0;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text)).setText("HomeScreen");
                } else if ("lock_screen_conf".equals(settings.prefs.getApplyScreenConf())) {
                    settings.applyMode = 1;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text)).setText("LockScreen");
                } else {
                    // Reached for any other string and also for null, since equals is called on
                    // the literal, which returns false for null.
                    settings.applyMode = 2;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text)).setText("Both");
                }
                // The builder records settings until show(), but setSingleChoiceItems reads
                // applyMode at call time, so the sync above must come first.
                builder.setTitle(R.string.apply_screen);
                builder.setNegativeButton(R.string.cancel, null);
                // With a null item listener, tapping an item only moves the check mark.
                builder.setSingleChoiceItems(options, settings.applyMode, null);
                // The OK press is handled by DialogOptionListener. Types 2 to 6 match cases 0 to 4
                // here.
                builder.setPositiveButton(R.string.ok, new DialogOptionListener(this, 2));
                // Each click builds and shows a new dialog, and nothing here keeps a reference to
                // it.
                builder.show();
                return;
            }
            case 1: {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings, 0);
                // This uses the same scheme as case 0 for the second configuration, writing
                // applyMode2 and apply_text2.
                if ("home_screen_conf2".equals(settings.prefs.getApplyScreenConf2())) {
                    settings.applyMode2 = 0;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text2)).setText("HomeScreen");
                } else if ("lock_screen_conf2".equals(settings.prefs.getApplyScreenConf2())) {
                    settings.applyMode2 = 1;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text2)).setText("LockScreen");
                } else {
                    // As in case 0, null or unknown strings land here because the literal is the
                    // receiver of equals.
                    settings.applyMode2 = 2;
                    ((MaterialTextView) settings.findViewById(R.id.apply_text2)).setText("Both");
                }
                builder.setTitle(R.string.apply_screen);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setSingleChoiceItems(options, settings.applyMode2, null);
                builder.setPositiveButton(R.string.ok, new DialogOptionListener(this, 3));
                builder.show();
                return;
            }
            case 2: {
                // Here the stored string is the receiver of equals, so getOrderMode must not
                // return null on this path.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings, 0);
                // 0 is random and 1 is favorite. A stored value matching neither keeps the
                // previous orderMode, and the label stays unchanged.
                if (settings.prefs.getOrderMode().equals("order_conf")) {
                    settings.orderMode = 0;
                    ((MaterialTextView) settings.findViewById(R.id.order_text)).setText("Random");
                } else if (settings.prefs.getOrderMode().equals("order_conf_f")) {
                    settings.orderMode = 1;
                    ((MaterialTextView) settings.findViewById(R.id.order_text)).setText("Favorite");
                }
                builder.setTitle(R.string.order);
                builder.setNegativeButton(R.string.cancel, null);
                // Preselects whatever orderMode holds, which may be a value left by an earlier
                // click if prefs now match neither string.
                builder.setSingleChoiceItems(options, settings.orderMode, null);
                builder.setPositiveButton(R.string.ok, new DialogOptionListener(this, 4));
                builder.show();
                return;
            }
            case 3: {
                // As in case 2, getOrderConf2 is the receiver of equals and must not return null.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings, 0);
                // The second configuration uses the same mapping. An unmatched value keeps the
                // previous orderMode2.
                if (settings.prefs.getOrderConf2().equals("order_conf2")) {
                    settings.orderMode2 = 0;
                    ((MaterialTextView) settings.findViewById(R.id.order_text2)).setText("Random");
                } else if (settings.prefs.getOrderConf2().equals("order_conf_f2")) {
                    settings.orderMode2 = 1;
                    ((MaterialTextView) settings.findViewById(R.id.order_text2)).setText("Favorite");
                }
                builder.setTitle(R.string.order);
                builder.setNegativeButton(R.string.cancel, null);
                // An unmatched value preselects the orderMode2 left by an earlier click.
                builder.setSingleChoiceItems(options, settings.orderMode2, null);
                builder.setPositiveButton(R.string.ok, new DialogOptionListener(this, 5));
                builder.show();
                return;
            }
            default: {
                // getDuration is unboxed with intValue at each test, so it must not be null; a
                // stored thirty-minute value, for instance, fails three tests and sets index 3.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(settings, 0);
                // The ApiConfig durations map in order to indexes 0 to 8, from five minutes to
                // twenty-four hours, so options must list them in that order. Both duration labels
                // change together, and an unmatched duration keeps the previous durationIndex.
                if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_FIVE_MIN) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.five_min);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.five_min);
                    settings.durationIndex = 0;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_TEN_MIN) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.ten_min);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.ten_min);
                    settings.durationIndex = 1;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_FIFTEEN_MIN) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.fifteen_min);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.fifteen_min);
                    settings.durationIndex = 2;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_THIRTY_MIN) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.thirty_minutes);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.thirty_minutes);
                    settings.durationIndex = 3;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_FORTY_FIVE_MIN) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.forty_five_min);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.forty_five_min);
                    settings.durationIndex = 4;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_ONE_HOUR) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.one_hour);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.one_hour);
                    settings.durationIndex = 5;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_THREE_HOUR) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.three_hour);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.three_hour);
                    settings.durationIndex = 6;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_TWELVE_HOUR) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.twelve_hour);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.twelve_hour);
                    settings.durationIndex = 7;
                } else if (settings.prefs.getDuration().intValue() == ApiConfig.DURATION_TWENTY_FOUR_HOUR) {
                    ((MaterialTextView) settings.findViewById(R.id.select_duration)).setText(R.string.twenty_four_hour);
                    ((MaterialTextView) settings.findViewById(R.id.select_duration2)).setText(R.string.twenty_four_hour);
                    // Last of the nine indexes; a duration matching none of the nine constants
                    // leaves both labels as they were.
                    settings.durationIndex = 8;
                }
                builder.setTitle(R.string.duration);
                builder.setNegativeButton(R.string.cancel, null);
                // The index chosen above becomes the preselected item.
                builder.setSingleChoiceItems(options, settings.durationIndex, null);
                builder.setPositiveButton(R.string.ok, new DialogOptionListener(this, 6));
                // show() returns at once, and the choice is handled later by the OK listener.
                builder.show();
                return;
            }
        }
    }
}
