package com.obmelia.ai.wallpapers;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.obmelia.ai.wallpapers.activity.ReportActivity;

/**
 * The report screen's buttons: action 0 sends the form (name, e-mail, reason, message) once each
 * field is filled, marking empty ones; action 1 leaves the screen.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ReportActivity activity;
    public final int action;

    public ReportClickListener(ReportActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            activity.onBackPressed();
            return;
        }
        String name = text(activity.titleLayout);
        String email = text(activity.subjectLayout);
        String message = text(activity.messageLayout);
        activity.menuLayout.setError(activity.selectedReason == null ? "Required" : null);
        if (name.isEmpty() || email.isEmpty() || message.isEmpty() || activity.selectedReason == null) {
            return;
        }
        new ReportOrImageTask(activity, 0).execute(name, email, activity.selectedReason, message);
    }

    /** The layout's trimmed text; an empty one gets the error "Required". */
    private static String text(TextInputLayout layout) {
        String value = layout.getEditText().getText().toString().trim();
        layout.setError(value.isEmpty() ? "Required" : null);
        return value;
    }
}
