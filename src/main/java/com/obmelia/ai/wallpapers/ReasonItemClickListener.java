/*
 * Handles the report screen's reason dropdown by storing the picked item's text on the activity.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.widget.AdapterView;

import com.obmelia.ai.wallpapers.activity.ReportActivity;

/**
 * Kind 1: keeps the reason picked in the report screen's dropdown.
 */
public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
    public final ReportActivity activity;

    /**
     * kind is accepted but not used.
     */
    public ReasonItemClickListener(ReportActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ReportClickListener will not send the report while selectedReason is null.
        activity.selectedReason = String.valueOf(parent.getItemAtPosition(position));
        // Clears the "Required" error that ReportClickListener puts on the dropdown when no reason
        // was picked.
        activity.menuLayout.setError(null);
    }
}
