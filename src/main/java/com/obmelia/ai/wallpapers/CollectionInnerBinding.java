/*
 * Holds the views of one of two collection screens. bindingType records which constructor built
 * the object. When it is 0, the type-0 fields (rootView, btnPro, imageAppbar, tagline) are filled;
 * when it is 1, the type-1 fields (root, proButton, prodButton, appbarImage) are filled. The
 * fields of the other type stay null. The four final view fields are set by both constructors and
 * are the only views that can be read without checking bindingType first.
 */
package com.obmelia.ai.wallpapers;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.helper.NonScrollableViewPager;

/**
 * Views of the two collection screens: activity_inner_collection (CollectionInnerActivity, first
 * constructor, bindingType 0) and activity_inner_desktop (DesktopInnerActivity, second
 * constructor, bindingType 1). Fields a layout does not have stay null.
 */
public final class CollectionInnerBinding {
    /**
     * Either 0 or 1, fixed by the constructor; callers check it to know which of the non-final
     * view fields hold views.
     */
    public final int bindingType;
    /**
     * Set only when bindingType is 0, and null otherwise.
     */
    public CoordinatorLayout rootView;
    /**
     * Set only when bindingType is 1, and null otherwise.
     */
    public CoordinatorLayout root;
    public MaterialButton btnPro;
    public MaterialButton proButton;
    public MaterialButton prodButton;
    public ShapeableImageView imageAppbar;
    public ShapeableImageView appbarImage;
    /**
     * Only the type-0 constructor takes a tagline, so it is always null when bindingType is 1.
     */
    public MaterialTextView tagline;
    /**
     * Both constructors assign these final fields, so they are never left unset whichever screen
     * was bound.
     */
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final NonScrollableViewPager viewPager;

    /**
     * The parameters put tabLayout before tagline, unlike the field order, so arguments must
     * follow the parameter order.
     */
    public CollectionInnerBinding(CoordinatorLayout rootView, MaterialButton btnPro, ShapeableImageView imageAppbar,
            TabLayout tabLayout, MaterialTextView tagline, MaterialToolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, NonScrollableViewPager viewPager) {
        this.bindingType = 0;
        this.rootView = rootView;
        this.btnPro = btnPro;
        this.imageAppbar = imageAppbar;
        this.tabLayout = tabLayout;
        this.tagline = tagline;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    /**
     * Takes two buttons, proButton and prodButton, and has no tagline parameter.
     */
    public CollectionInnerBinding(CoordinatorLayout root, MaterialButton proButton, MaterialButton prodButton,
            ShapeableImageView appbarImage, TabLayout tabLayout, MaterialToolbar toolbar,
            CollapsingToolbarLayout toolbarLayout, NonScrollableViewPager viewPager) {
        this.bindingType = 1;
        this.root = root;
        this.proButton = proButton;
        this.prodButton = prodButton;
        this.appbarImage = appbarImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}
