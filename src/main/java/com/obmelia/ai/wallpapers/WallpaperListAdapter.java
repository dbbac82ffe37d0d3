/*
 * RecyclerView adapter with two modes, fixed by which constructor is used. Mode 0 shows
 * CategoryItem collection cards with stable ids, and mode 1 shows Wallpaper thumbnails. Every
 * callback switches on viewType and casts the holder to match. Rows are bound at reduced scale and
 * animate to full size when attached. In thumbnail mode the image loads on attach and the load is
 * cleared on detach, while collection images load on bind. The "AmoledTheme" flag in the
 * "niagara_walls" preferences is read when each holder is created.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

public final class WallpaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's mode, set once per adapter and not per item. No getItemViewType is defined in
     * this class, so every row uses the same holder class.
     */
    public final int viewType;
    public final Context context;
    public final List items;
    public final int spanCount;
    public final String label;
    /**
     * Center-crop options shared by every Glide request in both modes.
     */
    public final RequestOptions requestOptions;

    /**
     * Builds a thumbnail adapter (mode 1). The only difference from the other constructor's
     * signature is the order of the int and String arguments, and that order alone picks the mode.
     * Ids are not stable here.
     */
    public WallpaperListAdapter(Context context, List list, int i, String str) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = list;
        this.spanCount = i;
        this.label = str;
        this.requestOptions = new RequestOptions().centerCrop();
    }

    /**
     * Builds a collection adapter (mode 0). Stable ids are enabled here and paired with getItemId
     * returning the position.
     */
    public WallpaperListAdapter(Context context, List list, String str, int i) {
        super();
        this.viewType = 0;
        this.context = context;
        this.items = list;
        this.label = str;
        this.spanCount = i;
        this.requestOptions = new RequestOptions().centerCrop();
        setHasStableIds(true);
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
            return this.items.size();
        }
    }

    @Override // RecyclerAdapter
    public final long getItemId(int position) {
        // In mode 0 the position is the id, so row 3 has id 3. Mode 1 returns -1, the value of
        // RecyclerView.NO_ID.
        switch (this.viewType) {
            case 0:
                return (long) position;
            default:
                return -1L;
        }
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                CollectionCardViewHolder viewHolder = (CollectionCardViewHolder) recyclerViewHolder;

                // The card starts at 70% scale, and onViewAttachedToWindow grows it back to 1.0
                // over 500 ms.
                viewHolder.itemView.setScaleX(0.7f);
                viewHolder.itemView.setScaleY(0.7f);
                this.context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);
                viewHolder.titleText.setText(((CategoryItem) this.items.get(i)).name);
                viewHolder.statsText.setText(((CategoryItem) this.items.get(i)).tagline);
                // The count is shown with a plus sign, so a count of 120 displays as "120+".
                viewHolder.subtitleText.setText(((CategoryItem) this.items.get(i)).count + "+");
                // Collection images load here on every bind, unlike thumbnails, which load on
                // attach.
                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.context).load(((CategoryItem) this.items.get(i)).imageUrl).listener(new ImageLoadListener(0)).apply(this.requestOptions);
                request.centerCrop().into(viewHolder.imageView);

                // The blur samples the activity's content view and clears each frame with the
                // window background at radius 15. The cast needs the adapter's context to be an
                // Activity, or a ClassCastException is thrown.
                View decorView = ((Activity) this.context).getWindow().getDecorView();
                ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                Drawable decorDrawable = decorView.getBackground();
                float radius = 15;
                viewHolder.blurView.setupWith(contentView).setFrameClearDrawable(decorDrawable).setBlurRadius(radius);

                return;

            default:
                WallpaperThumbViewHolder holder = (WallpaperThumbViewHolder) recyclerViewHolder;

                // The thumbnail starts at 80% scale and grows back to full size in
                // onViewAttachedToWindow.
                holder.itemView.setScaleX(0.8f);
                holder.itemView.setScaleY(0.8f);
                this.context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);

                try {
                    // A featured value of "0" hides the badge. Any other value shows it, with one
                    // icon when url is set and another when url is null. A NullPointerException,
                    // such as one from a null featured value, hides the badge, so a recycled holder
                    // does not keep the previous item's.
                    if (((Wallpaper) this.items.get(i)).featured.equals("0")) {
                        holder.featuredBadge.setVisibility(View.GONE);
                    } else {
                        Drawable drawable = null;
                        if (((Wallpaper) this.items.get(i)).url != null) {
                            holder.featuredBadge.setVisibility(View.VISIBLE);
                            Context context = this.context;
                            drawable = context.getDrawable(R.drawable.ic_premium_ic);
                        } else {
                            holder.featuredBadge.setVisibility(View.VISIBLE);
                            Context context2 = this.context;
                            drawable = context2.getDrawable(R.drawable.ic_premium);
                        }
                        holder.featuredBadge.setImageDrawable(drawable);
                    }
                } catch (NullPointerException ignored) {
                    holder.featuredBadge.setVisibility(View.GONE);
                }

                return;
        }
    }

    @Override // RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // The layout is inflated with attachToRoot false because RecyclerView adds the
                // item view itself.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.collection_item, recyclerView, false);

                CollectionCardViewHolder wallpaperViewHolder = new CollectionCardViewHolder(inflate);

                ConstraintLayout constraint_bg = (ConstraintLayout) inflate.findViewById(R.id.constraint_bg);
                MaterialCardView wallpapers_card = (MaterialCardView) inflate.findViewById(R.id.wallpapers_card);
                wallpaperViewHolder.blurView = (BlurView) inflate.findViewById(R.id.blurview);
                LinearLayout bg_shadow_bottom = (LinearLayout) inflate.findViewById(R.id.bg_shadow_bottom);
                wallpaperViewHolder.titleText = (MaterialTextView) inflate.findViewById(R.id.wallpaper_name);
                wallpaperViewHolder.statsText = (MaterialTextView) inflate.findViewById(R.id.tag_line);
                wallpaperViewHolder.subtitleText = (MaterialTextView) inflate.findViewById(R.id.viewCount);
                wallpaperViewHolder.imageView = (ShapeableImageView) inflate.findViewById(R.id.wallpaper_thumb);

                // Clicks on the card go to WallpaperClickListener with code 3 and this holder.
                // Thumbnail mode instead passes code 4 and listens on the image container.
                wallpapers_card.setOnClickListener(new WallpaperClickListener(3, this, wallpaperViewHolder));
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);
                // The preference is read once per holder creation, so changing the theme affects
                // only holders created afterward. When it is false, the layout's own background
                // stays.
                Boolean amoledTheme = sharedPreferences.getBoolean("AmoledTheme", false);
                if (amoledTheme) {
                    constraint_bg.setBackground(this.context.getDrawable(R.drawable.container_bg_amoled));
                }
                return wallpaperViewHolder;

            default:
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.wallpaper_item, recyclerView, false);
                WallpaperThumbViewHolder wallpaperViewHolder3 = new WallpaperThumbViewHolder(inflate2);

                ConstraintLayout constraint_bg2 = (ConstraintLayout) inflate2.findViewById(R.id.constraint_bg);
                FrameLayout imageViewContainer = (FrameLayout) inflate2.findViewById(R.id.imageViewContainer);
                wallpaperViewHolder3.featuredBadge = (ImageView) inflate2.findViewById(R.id.featured);
                MaterialCardView wallpapers_card2 = (MaterialCardView) inflate2.findViewById(R.id.wallpapers_card);
                wallpaperViewHolder3.thumbView = (ShapeableImageView) inflate2.findViewById(R.id.wallpaper_thumb);
                imageViewContainer.setOnClickListener(new WallpaperClickListener(4, this, wallpaperViewHolder3));
                SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);
                Boolean amoledTheme2 = sharedPreferences2.getBoolean("AmoledTheme", false);
                if (amoledTheme2) {
                    constraint_bg2.setBackground(this.context.getDrawable(R.drawable.container_bg_amoled));
                }
                return wallpaperViewHolder3;
        }
    }

    @Override // RecyclerAdapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder recyclerViewHolder) {
        switch (this.viewType) {
            case 0:
                ((CollectionCardViewHolder) recyclerViewHolder).itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L).start();
                return;
            default:
                WallpaperThumbViewHolder holder = (WallpaperThumbViewHolder) recyclerViewHolder;

                // No start() is needed because a ViewPropertyAnimator begins on its own. The
                // thumbnail animation runs for 400 ms against 500 ms for cards.
                holder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400);
                // The thumbnail URL comes from holder.getAdapterPosition(), so the holder must
                // have a valid position when it is attached.
                RequestBuilder<Drawable> preloadRequest = com.bumptech.glide.Glide.with(this.context)
                        .load(((Wallpaper) items.get(holder.getAdapterPosition())).thumbUrl)
                        .listener(new ImageLoadListener(1));
                // Automatic disk caching is applied first, then the shared center-crop options.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                RequestBuilder<Drawable> loadRequest = preloadRequest.apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
                        .apply(this.requestOptions);
                // A 500 ms cross-fade factory is set on this object, which is then passed in as
                // the request's transition.
                IdentityAwareKey callback = new IdentityAwareKey();
                callback.transition(new DrawableCrossFadeFactory.Builder(500).build());
                RequestBuilder<Drawable> awaitRequest = loadRequest.transition(callback).centerCrop();
                // Glide's into() replaces any earlier request on the same ImageView, so a recycled
                // holder does not receive a stale image.
                awaitRequest.into(holder.thumbView);
                return;
        }
    }

    // Checks the item layout's views, then cancels the thumbnail load of the detached row
    @Override // RecyclerAdapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder recyclerViewHolder) {
        // Collection mode has nothing to clear on detach.
        switch (this.viewType) {
            case 0:
            return;

            default:
                WallpaperThumbViewHolder holder = (WallpaperThumbViewHolder) recyclerViewHolder;
            View view = holder.itemView;
            // i always holds the id currently being looked up, so a failed lookup names that view.
            // For example, a missing featured view reports the resource name of R.id.featured.
            int i = R.id.constraint_bg;
            ConstraintLayout constraint_bg = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraint_bg);
            if (constraint_bg != null) {
                i = R.id.featured;
                ImageView featured = (ImageView) ViewFinder.findChildViewById(view, R.id.featured);
                if (featured != null) {
                    i = R.id.imageViewContainer;
                    FrameLayout imageViewContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.imageViewContainer);
                    if (imageViewContainer != null) {
                        i = R.id.lyt_parent;
                        FrameLayout lyt_parent = (FrameLayout) ViewFinder.findChildViewById(view, R.id.lyt_parent);
                        if (lyt_parent != null) {
                            i = R.id.wallpaper_thumb;
                            ShapeableImageView wallpaper_thumb = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.wallpaper_thumb);
                            if (wallpaper_thumb != null) {
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                // Clearing the thumbnail cancels its pending load and releases the
                                // image, so the detached row does not keep the old thumbnail.
                                RequestManager requestMgr = com.bumptech.glide.Glide.with(view);
                                requestMgr.clear(wallpaper_thumb);
                                // This breaks out of the switch and skips the throw below, which
                                // is reached only when a required child view is missing.
                                break;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
