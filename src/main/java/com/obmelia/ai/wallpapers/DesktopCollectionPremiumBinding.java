/*
 * Keeps the premium screen's views from a constructor that receives fifteen of them. Each argument
 * name is mapped to a clearer field name; for example, textCode becomes collectionNameText.
 */
package com.obmelia.ai.wallpapers;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_desktop_collection_premium (DesktopCollectionPremiumActivity) that the screen
 * and its billing listeners change: the collection's name (textCode), tagline (materialTextViews),
 * wallpaper count (materialTextViewss), the terms line (materialTextView8), the buy button and the
 * preview carousel.
 */
public final class DesktopCollectionPremiumBinding {
    public final RelativeLayout rootView;
    public final MaterialButton buyNowButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView collectionNameText;
    public final MaterialTextView taglineText;
    public final MaterialTextView countText;
    /**
     * Holds the materialTextView8 argument.
     */
    public final MaterialTextView tapText;

    /**
     * bgCel, bgCelb, close, group, materialTextView2, materialTextView4, textCond and textCond2 go
     * into no field, so they cannot be reached through this object.
     */
    public DesktopCollectionPremiumBinding(RelativeLayout rootView, ConstraintLayout bgCel, ScrollView bgCelb,
            MaterialButton buyNowButton, ImageView close, LinearLayout group, MaterialTextView materialTextView2,
            MaterialTextView materialTextView4, MaterialTextView materialTextView8, MaterialTextView materialTextViews,
            MaterialTextView materialTextViewss, RecyclerView recyclerView, MaterialTextView textCode,
            MaterialTextView textCond, MaterialTextView textCond2) {
        // All fields are final, so a binding stays tied to one inflated layout for its whole life.
        this.rootView = rootView;
        this.buyNowButton = buyNowButton;
        this.recyclerView = recyclerView;
        this.collectionNameText = textCode;
        this.taglineText = materialTextViews;
        this.countText = materialTextViewss;
        this.tapText = materialTextView8;
    }
}
