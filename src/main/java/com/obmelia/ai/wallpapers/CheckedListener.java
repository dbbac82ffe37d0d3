package com.obmelia.ai.wallpapers;

import android.widget.CompoundButton;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

/**
 * The mobile premium screen's radio buttons, which sit in separate rows: checking one unchecks the
 * other two and puts its price on the buy button. Kind 2 is this collection, 0 lifetime, 1 the
 * subscription.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CollectionPremiumActivity activity;
    public final int kind;

    public CheckedListener(CollectionPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        switch (kind) {
            case 0:
                activity.radioButton1.setChecked(false);
                activity.radioButtonSec.setChecked(false);
                activity.binding.buyNowBtn.setText("Buy Now for " + activity.priceTwo);
                return;
            case 1:
                activity.radioButton1.setChecked(false);
                activity.radioButton2.setChecked(false);
                activity.binding.buyNowBtn.setText("Buy Now for " + activity.priceThree + activity.productId);
                return;
            default:
                activity.radioButton2.setChecked(false);
                activity.radioButtonSec.setChecked(false);
                activity.binding.buyNowBtn.setText("Buy Now for " + activity.priceOne);
        }
    }
}
