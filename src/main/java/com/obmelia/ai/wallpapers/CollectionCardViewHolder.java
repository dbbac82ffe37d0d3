/*
 * Holds an image, title, subtitle, stats text and blur layer for one collection card; the
 * constructor leaves all five fields null until they are assigned.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

public final class CollectionCardViewHolder extends ListViewHolder {
   public ShapeableImageView imageView;
   public MaterialTextView titleText;
   public MaterialTextView subtitleText;
   public MaterialTextView statsText;
   public BlurView blurView;

   public CollectionCardViewHolder(View view) {
      super(view);
   }
}
