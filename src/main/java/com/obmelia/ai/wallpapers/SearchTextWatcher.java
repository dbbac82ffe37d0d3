/*
 * Only afterTextChanged acts. After every edit it looks up bt_clear and sets the button's
 * visibility from the field's new length, while the other two callbacks do nothing.
 */
package com.obmelia.ai.wallpapers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.ActivitySearch;

/**
 * Shows the search screen's clear button while the search field holds text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ActivitySearch activity;

    public SearchTextWatcher(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // GONE rather than INVISIBLE, so the button gives up its space; for example, length 0
        // hides it and length 1 shows it.
        activity.findViewById(R.id.bt_clear).setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
