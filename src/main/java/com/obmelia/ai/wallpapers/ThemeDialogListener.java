/*
 * Opens the theme choice dialog when its settings row is clicked, building a new dialog on each
 * click from the values captured at construction.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;

/**
 * The settings' theme row: a single-choice dialog of the options (dark, light) with checkedItem
 * preselected; OK applies the checked one (DialogOptionListener 1).
 */
public final class ThemeDialogListener implements View.OnClickListener {
    public final ActivitySettings activity;
    public final String title;
    public final String cancel;
    public final CharSequence[] options;
    /**
     * An index into options that sets which row starts checked; -1 would leave no option
     * preselected.
     */
    public final int checkedItem;

    /**
     * The values are fixed once here, so every click shows the same preselected option until a new
     * listener is made.
     */
    public ThemeDialogListener(ActivitySettings activity, String title, String cancel, CharSequence[] options, int checkedItem) {
        this.activity = activity;
        this.title = title;
        this.cancel = cancel;
        this.options = options;
        this.checkedItem = checkedItem;
    }

    @Override
    public final void onClick(View view) {
        // The list gets a null listener, so tapping an option only moves the check mark and
        // nothing is applied yet. The positive button passes this listener with kind 1 to
        // DialogOptionListener, and the negative button just closes the dialog.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setSingleChoiceItems(options, checkedItem, null)
                .setPositiveButton(R.string.ok, new DialogOptionListener(this, 1))
                .setNegativeButton(cancel, null)
                .show();
    }
}
