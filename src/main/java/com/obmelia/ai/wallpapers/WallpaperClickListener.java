/*
 * One click listener class that dispatches on kind. Kind 0 forwards to a ClickTarget, and kind 1
 * delivers a toolbar menu item to the window callback. Kind 2 opens a desktop wallpaper's details
 * or its premium collection, kind 3 opens a collection screen, and any other value opens a mobile
 * wallpaper's details or premium collection. context and payload carry the objects each kind casts
 * to, so all three must agree at construction. The screen-opening kinds read the tapped item at
 * the holder's current adapter position, pack its fields as Intent extras, then set a
 * slide-from-right transition.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

/** @noinspection unused*/
public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the toolbar constructor fixes it at 1, while the other
     * constructor takes it as given.
     */
    public final int kind;
    public final Object context;
    public final Object payload;

    public WallpaperClickListener(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.context;
        Object payloadToClick = this.payload;
        switch (this.kind) {
            // Kind 0 ignores context and uses only the payload.
            case 0:
                ((ClickTarget) payloadToClick).handleClick();
                return;
            case 1:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) target;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // Nothing is delivered until a window callback is set and menuPrepared is true;
                // the item goes out with feature id 0.
                if (callback != null && toolbarWrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) payloadToClick);
                    return;
                }
                return;
            case 2:
                GridAdapter gridAdapter = (GridAdapter) target;
                DesktopWallpaperHolder holder = (DesktopWallpaperHolder) payloadToClick;
                // An item with a url opens WallpaperDetails; a null url opens
                // DesktopCollectionPremiumActivity for its category instead.
                if (((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).url != null) {
                    Intent intent = new Intent(holder.itemView.getContext(), WallpaperDetails.class);
                    // The mobile branch below sends WallpaperDetails the same item keys, and
                    // which_one tells the two apart.
                    intent.putExtra("a", "AlexMorgan");
                    intent.putExtra("id", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).id);
                    intent.putExtra("t", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).title);
                    intent.putExtra("w", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).thumbUrl);
                    intent.putExtra("u", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).url);
                    intent.putExtra("c", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).categoryId);
                    intent.putExtra("c_name", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).categoryName);
                    intent.putExtra("f", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).featured);
                    // comparedvalue is an explicit null String here, while the mobile branch sends
                    // the adapter's label.
                    intent.putExtra("comparedvalue", (String) null);
                    intent.putExtra("which_one", "desktop");
                    gridAdapter.context.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(gridAdapter.context, DesktopCollectionPremiumActivity.class);
                    // The desktop sku id is the category id prefixed with "d", so category 12
                    // gives "d12"; the mobile branch passes the bare category id.
                    intent2.putExtra("skuid", "d" + ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).categoryId);
                    intent2.putExtra("collection_name", ((WallpaperItem) gridAdapter.items.get(holder.adapterPosition())).categoryName);
                    intent2.putExtra("check", "no");
                    // url_list, desk_tagline and desk_count come from the adapter, not from the
                    // tapped item.
                    intent2.putExtra("url_list", gridAdapter.urlList);
                    intent2.putExtra("desk_tagline", gridAdapter.deskTagline);
                    intent2.putExtra("desk_count", gridAdapter.deskCount);
                    gridAdapter.context.startActivity(intent2);
                }
                ((Activity) gridAdapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            // Kind 3 always opens CollectionInnerActivity; the count, featured flag, label and
            // span count travel as strings made by String.valueOf.
            case 3:
                WallpaperListAdapter wallpaperAdapter2 = (WallpaperListAdapter) target;
                CollectionCardViewHolder wallpaperViewHolder2 = (CollectionCardViewHolder) payloadToClick;
                Intent intent3 = new Intent(wallpaperViewHolder2.itemView.getContext(), CollectionInnerActivity.class);
                intent3.putExtra("c_img", ((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).imageUrl);
                intent3.putExtra("sku_id", ((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).skuId);
                intent3.putExtra("c_n", ((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).name);
                intent3.putExtra("c_t", ((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).tagline);
                intent3.putExtra("c_co", String.valueOf(((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).count));
                intent3.putExtra("is_f", String.valueOf(((CategoryItem) wallpaperAdapter2.items.get(wallpaperViewHolder2.adapterPosition())).isFeatured));
                intent3.putExtra("comparedvalue", String.valueOf(wallpaperAdapter2.label));
                intent3.putExtra("testingFull", String.valueOf(wallpaperAdapter2.spanCount));
                wallpaperAdapter2.context.startActivity(intent3);
                ((Activity) wallpaperAdapter2.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                WallpaperListAdapter mobileAdapter = (WallpaperListAdapter) target;
                WallpaperThumbViewHolder mobileHolder = (WallpaperThumbViewHolder) payloadToClick;
                if (((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).url != null) {
                    Intent intent4 = new Intent(mobileHolder.itemView.getContext(), WallpaperDetails.class);
                    intent4.putExtra("a", "AlexMorgan");
                    intent4.putExtra("id", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).id);
                    intent4.putExtra("t", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).title);
                    intent4.putExtra("w", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).thumbUrl);
                    intent4.putExtra("u", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).url);
                    intent4.putExtra("c", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).categoryId);
                    intent4.putExtra("c_name", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).categoryName);
                    intent4.putExtra("f", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).featured);
                    // testingFull carries the span count as a string, and comparedvalue carries
                    // the adapter's label unchanged.
                    intent4.putExtra("testingFull", String.valueOf(mobileAdapter.spanCount));
                    intent4.putExtra("comparedvalue", mobileAdapter.label);
                    intent4.putExtra("which_one", "mobile");
                    mobileAdapter.context.startActivity(intent4);
                } else {
                    Intent intent5 = new Intent(mobileAdapter.context, CollectionPremiumActivity.class);
                    // Unlike the desktop branch, skuid is the bare category id, and no url_list,
                    // tagline or count extras are sent.
                    intent5.putExtra("skuid", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).categoryId);
                    intent5.putExtra("check", "no");
                    intent5.putExtra("collection_name", ((Wallpaper) mobileAdapter.items.get(mobileHolder.adapterPosition())).categoryName);
                    mobileAdapter.context.startActivity(intent5);
                }
                ((Activity) mobileAdapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }

    /**
     * The kind-1 payload is a SimpleMenuItem made from the toolbar's context and title, so every
     * click reports that one item.
     */
    public WallpaperClickListener(ToolbarWrapper toolbarWrapper) {
        this.kind = 1;
        this.context = toolbarWrapper;
        this.payload = new SimpleMenuItem(toolbarWrapper.toolbar.getContext(), toolbarWrapper.title);
    }
}
