/*
 * A view holder that looks up four row views once, when it is created, and keeps them in final
 * fields. The remaining fields are not final and are rewritten by the adapter on every bind.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * One row of the desktop tab (DeskCategoryAdapter). It also carries the bound collection's values
 * that a tap hands to DesktopInnerActivity (ClickListener case 8).
 */
public final class DesktopCollectionItem extends RecyclerView.ViewHolder {
    public final ShapeableImageView preview;
    public final MaterialTextView nameText;
    public final MaterialTextView taglineText;
    public final MaterialTextView countText;
    public Context context;
    public int collectionId;
    public int featured;
    public boolean isPaid;
    public String collectionName;
    public List urls;
    public String tagline;
    public String deskUrl;
    public int deskCount;

    /**
     * The row layout must contain desk_preview, desk_name, desk_tagline and desk_count. A missing
     * id leaves that field null, and the adapter's bind would then throw.
     */
    public DesktopCollectionItem(View view) {
        super(view);
        this.preview = view.findViewById(R.id.desk_preview);
        this.nameText = view.findViewById(R.id.desk_name);
        this.taglineText = view.findViewById(R.id.desk_tagline);
        this.countText = view.findViewById(R.id.desk_count);
    }
}
