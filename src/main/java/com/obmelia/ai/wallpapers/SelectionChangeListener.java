package com.obmelia.ai.wallpapers;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

/**
 * The mobile premium screen's radio group: an option the group reports as checked updates the
 * other options and the buy button as that option's own CheckedListener does.
 * Never called: the options sit inside LinearLayouts, so the group tracks none of them.
 */
public final class SelectionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CollectionPremiumActivity activity;

    public SelectionChangeListener(CollectionPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == -1) {
            return;
        }
        int kind = checkedId == R.id.radio_button_2 ? 0 : checkedId == R.id.radio_button_sec ? 1 : 2;
        new CheckedListener(activity, kind).onCheckedChanged((CompoundButton) group.findViewById(checkedId), true);
    }
}
