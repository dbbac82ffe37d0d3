/*
 * Groups the views of the premium purchase screen. Every field is final and set once by the
 * constructor. The screen and its billing listeners can then change texts, prices and option rows
 * through these references without looking the views up again.
 */
package com.obmelia.ai.wallpapers;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_collection_premium (CollectionPremiumActivity) that the screen and its billing
 * listeners change.
 */
public final class CollectionPremiumBinding {
    public final RelativeLayout rootView;
    public final MaterialButton buyNowBtn;
    public final MaterialTextView collectionPrice;
    public final MaterialTextView materialTextView8;
    public final MaterialTextView priceLifeTime;
    public final MaterialTextView priceSec;
    /**
     * These are the three option rows, given to the constructor in this same order.
     */
    public final LinearLayout radioButtonLayout1;
    public final LinearLayout radioButtonLayout2;
    public final LinearLayout radioButtonLayoutSec;
    public final MaterialTextView textCode;

    /**
     * Each argument is stored exactly as passed, with no null check. A missing view therefore
     * fails only when a listener first uses that field.
     */
    public CollectionPremiumBinding(RelativeLayout rootView, MaterialButton buyNowBtn, MaterialTextView collectionPrice,
            MaterialTextView materialTextView8, MaterialTextView priceLifeTime, MaterialTextView priceSec,
            LinearLayout radioButtonLayout1, LinearLayout radioButtonLayout2, LinearLayout radioButtonLayoutSec,
            MaterialTextView textCode) {
        this.rootView = rootView;
        this.buyNowBtn = buyNowBtn;
        this.collectionPrice = collectionPrice;
        this.materialTextView8 = materialTextView8;
        this.priceLifeTime = priceLifeTime;
        this.priceSec = priceSec;
        this.radioButtonLayout1 = radioButtonLayout1;
        this.radioButtonLayout2 = radioButtonLayout2;
        this.radioButtonLayoutSec = radioButtonLayoutSec;
        this.textCode = textCode;
    }
}
