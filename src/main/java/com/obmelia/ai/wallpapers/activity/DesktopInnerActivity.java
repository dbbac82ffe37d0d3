/*
 * Shows one desktop wallpaper collection. onCreate inflates the layout, checks that each required
 * view exists, wraps the kept views in a CollectionInnerBinding, and then styles the screen from
 * the theme flags in AppPrefsHolder. The collection's id, download link, featured flag, name, URL
 * list, tagline, count and preview image come from Intent extras. The name and the download link
 * feed setupHeader, and the featured flag decides whether the view pager gets two or three tabs.
 * setupHeader reads both themeHelper and binding, so it can only run after onCreate has set them.
 * Back navigation finishes the activity with a slide animation.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.ClickListener;
import com.obmelia.ai.wallpapers.R;
import androidx.fragment.app.FragmentManager;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.helper.NonScrollableViewPager;
import com.obmelia.ai.wallpapers.CollectionInnerBinding;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.StringDecryptor;
import com.obmelia.ai.wallpapers.PremiumButtonListener;
import com.obmelia.ai.wallpapers.DesktopTabSelectedListener;
import com.obmelia.ai.wallpapers.InnerPagerAdapter;
import com.obmelia.ai.wallpapers.ViewFinder;

public class DesktopInnerActivity extends BaseActivity {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set in onCreate only after every required view was found, and null before that. setupHeader
     * and the listeners wired in onCreate all go through it.
     */
    public CollectionInnerBinding binding;
    /**
     * Filled from Intent extras in onCreate. Each one is null when the starting Intent lacks that
     * extra.
     */
    public String title, urlList, tagline, count, wallpaperId, downloadUrl, featuredFlag;
    /**
     * Created in onCreate before setupHeader is called, because setupHeader reads its night and
     * AMOLED flags.
     */
    public AppPrefsHolder themeHelper;

    /**
     * Gives the pro button its text and a black-tinted premium icon only when isPremium is false.
     * It then titles the collapsing toolbar, colors it for the current theme, and wires the pro
     * button to a PremiumButtonListener that carries the same flag. onCreate passes false when the
     * Intent carries a download link and true otherwise, so in the true case the button keeps the
     * text from its layout.
     */
    public final void setupHeader(boolean isPremium) {
        if (!isPremium) {
            // The label comes from StringDecryptor at run time rather than from a string resource.
            binding.proButton.setText(StringDecryptor.decrypt(95, "\u009a\u00b3\u00b1\u00b4\u00a8\u00b0\u00aa\u00a9"));
            Drawable premiumIcon = getResources().getDrawable(R.drawable.ic_premium_ic);
            // SRC_IN with opaque black keeps the icon's shape but paints every visible pixel
            // black.
            premiumIcon.setColorFilter(0xFF000000, PorterDuff.Mode.SRC_IN);
            binding.proButton.setCompoundDrawablesWithIntrinsicBounds(premiumIcon, null, null, null);
        }

        CollapsingToolbarLayout toolbarLayout = binding.toolbarLayout;
        toolbarLayout.setTitle(title);
        // Night mode is tested before AMOLED. When both flags are set, the toolbar gets the night
        // color and the black tint below is never applied.
        if (themeHelper.getNightMode()) {
            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        } else if (themeHelper.getAmoledTheme()) {
            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            toolbarLayout.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));
        } else {
            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        }
        // The listener is attached in both cases; only the text and the icon depend on isPremium.
        binding.proButton.setOnClickListener(new PremiumButtonListener(this, isPremium));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that every view can be checked before anything is shown.
        View view = getLayoutInflater().inflate(R.layout.activity_inner_desktop, null, false);
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.appbarlayout;
        // missingId already holds the app bar id, so if this first lookup fails, control falls
        // straight to the throw at the end and the message names the app bar.
        if ((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appbarlayout) != null) {
            MaterialButton proButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_pro);
            if (proButton != null) {
                MaterialButton prodButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_prod);
                if (prodButton != null) {
                    // The progress bar, the Lottie view, the no-results text and the two
                    // RelativeLayouts are only checked for presence. They are not kept in the
                    // binding.
                    if ((ProgressBar) ViewFinder.findChildViewById(view, R.id.circular_indicator) != null) {
                        // The root of activity_inner_desktop must be a CoordinatorLayout for this
                        // cast to succeed.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        ShapeableImageView appbarImage = (ShapeableImageView) ViewFinder.findChildViewById(view,
                                R.id.image_appbar);
                        if (appbarImage != null) {
                            if ((LottieAnimationView) ViewFinder.findChildViewById(view, R.id.loading_ic) != null) {
                                if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.no_found_walls) != null) {
                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlt) != null) {
                                        if ((RelativeLayout) ViewFinder.findChildViewById(view,
                                                R.id.swiperefreshlayout) != null) {
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view,
                                                    R.id.tab_layout);
                                            if (tabLayout != null) {
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                                        R.id.toolbar);
                                                if (toolbar != null) {
                                                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view,
                                                            R.id.toolbar_layout);
                                                    if (toolbarLayout != null) {
                                                        NonScrollableViewPager viewPager = (NonScrollableViewPager) ViewFinder.findChildViewById(view,
                                                                R.id.viewPager);
                                                        if (viewPager != null) {
                                                            // Only these eight views are used from here on; the
                                                            // presence-only checks above just guard the layout's
                                                            // shape.
                                                            binding = new CollectionInnerBinding(root, proButton, prodButton,
                                                                    appbarImage, tabLayout, toolbar, toolbarLayout, viewPager);
                                                            setContentView(root);
                                                            // FLAG_LAYOUT_NO_LIMITS together with the stable
                                                            // fullscreen layout flags lets the content draw
                                                            // under the status bar, so the app bar image can
                                                            // reach the top edge of the screen.
                                                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                                                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                                            setContentView(binding.root);

                                                            setSupportActionBar(binding.toolbar);
                                                            // getSupportActionBar is non-null here because
                                                            // setSupportActionBar has just installed the
                                                            // toolbar.
                                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                            binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

                                                            // Has to exist before setupHeader runs further down,
                                                            // since setupHeader reads these theme flags.
                                                            themeHelper = new AppPrefsHolder((Context) this);
                                                            // AMOLED is tested first here, the reverse of
                                                            // setupHeader's order. With both flags set, the
                                                            // bodies get the AMOLED shadow color, but
                                                            // setupHeader runs later and recolors the toolbar
                                                            // layout with the night color.
                                                            if (themeHelper.getAmoledTheme()) {
                                                                // These lookups search the content view that was
                                                                // just set, which is the same inflated root, so they
                                                                // reach the views checked above.
                                                                findViewById(R.id.appbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.coordinatorLayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
                                                                // The content scrim is the color the collapsing
                                                                // toolbar shows once it is collapsed, so it is set
                                                                // in addition to the background.
                                                                collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.toolbar_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                setTheme(R.style.amoled_theme);
                                                            } else {
                                                                if (themeHelper.getNightMode()) {
                                                                    findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_surface));
                                                                    findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_surface));
                                                                } else {
                                                                    findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_light_surface));
                                                                    findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_light_surface));
                                                                    // The light status bar flag exists only from API 23
                                                                    // (M). It is ORed into the current flags so the
                                                                    // fullscreen layout flags set earlier stay in place.
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                        View decorView = getWindow().getDecorView();
                                                                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                                                    }
                                                                }
                                                            }


                                                            // Extras are read only after theming. Each one is
                                                            // null if the Intent did not include it.
                                                            wallpaperId = getIntent().getStringExtra("id");
                                                            downloadUrl = getIntent().getStringExtra("urlD");
                                                            featuredFlag = getIntent().getStringExtra("featuredD");
                                                            title = getIntent().getStringExtra("desk_cl_name");
                                                            urlList = getIntent().getStringExtra("url_list");
                                                            tagline = getIntent().getStringExtra("desk_tagline");
                                                            count = getIntent().getStringExtra("desk_count");
                                                            // The collection name titles both the action bar
                                                            // here and the collapsing layout in setupHeader.
                                                            binding.toolbar.setTitle(title);

                                                            // A present urlD extra, whatever its text, selects
                                                            // setupHeader(false), which sets the pro button's
                                                            // text and icon. Without urlD the call is
                                                            // setupHeader(true).
                                                            if (downloadUrl != null) {
                                                                setupHeader(false);
                                                            } else {
                                                                setupHeader(true);
                                                            }

                                                            ((MaterialButton) binding.prodButton).setOnClickListener(new ClickListener(this, 7));

                                                            String thumbUrl = getIntent().getStringExtra("desk_prev");
                                                            // Glide loads the preview asynchronously into the
                                                            // app bar image. Passing the activity ties the load
                                                            // to its lifecycle.
                                                            Glide.with(this).asDrawable().load(thumbUrl).into(binding.appbarImage);

                                                            // equals is called on featuredFlag, so the featuredD
                                                            // extra must be present here. Only the exact string
                                                            // "0" counts as not featured; any other value, such
                                                            // as "1", takes the three-tab branch.
                                                            boolean notFeatured = featuredFlag.equals("0");
                                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                                            if (notFeatured) {
                                                                // Collections that are not featured hide both header
                                                                // buttons and use a two-tab pager.
                                                                binding.proButton.setVisibility(View.GONE);
                                                                ((MaterialButton) binding.prodButton).setVisibility(View.GONE);
                                                                // The adapter gets 2 and 0, while the featured
                                                                // branch passes 3 and 1. The middle number matches
                                                                // the number of tabs added below.
                                                                InnerPagerAdapter adapter = new InnerPagerAdapter(this, fragmentManager, 2, 0);
                                                                binding.viewPager.setAdapter(adapter);

                                                                // Tabs are added by hand rather than generated from
                                                                // the adapter, so their count has to be kept equal
                                                                // to the pager's page count.
                                                                TabLayout.Tab recents = binding.tabLayout.newTab();
                                                                recents.setText(getResources().getString(R.string.title_recents));
                                                                binding.tabLayout.addTab(recents);
                                                                TabLayout.Tab recentss = binding.tabLayout.newTab();
                                                                recentss.setText(getResources().getString(R.string.title_recentss));
                                                                binding.tabLayout.addTab(recentss);

                                                                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                                                                // The page listener moves the tab selection when the
                                                                // pager changes page. Tab selections go to
                                                                // DesktopTabSelectedListener, which holds this
                                                                // activity.
                                                                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                                                                binding.tabLayout.addOnTabSelectedListener(new DesktopTabSelectedListener(this));

                                                            } else {
                                                                // Featured collections keep both header buttons
                                                                // visible and add a third tab titled by
                                                                // title_sample.
                                                                InnerPagerAdapter adapter = new InnerPagerAdapter(this, fragmentManager, 3, 1);
                                                                binding.viewPager.setAdapter(adapter);

                                                                TabLayout.Tab recents = binding.tabLayout.newTab();
                                                                recents.setText(getResources().getString(R.string.title_recents));
                                                                binding.tabLayout.addTab(recents);
                                                                TabLayout.Tab recentss = binding.tabLayout.newTab();
                                                                recentss.setText(getResources().getString(R.string.title_recentss));
                                                                binding.tabLayout.addTab(recentss);
                                                                TabLayout.Tab sample = binding.tabLayout.newTab();
                                                                sample.setText(getResources().getString(R.string.title_sample));
                                                                binding.tabLayout.addTab(sample);

                                                                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                                                                binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                                                                binding.tabLayout.addOnTabSelectedListener(new DesktopTabSelectedListener(this));

                                                            }
                                                            // Returning here skips the throw below, which is
                                                            // reached only when one of the lookups failed.
                                                            return;
                                                        }
                                                        missingId = R.id.viewPager;
                                                    } else {
                                                        missingId = R.id.toolbar_layout;
                                                    }
                                                } else {
                                                    missingId = R.id.toolbar;
                                                }
                                            } else {
                                                missingId = R.id.tab_layout;
                                            }
                                        } else {
                                            missingId = R.id.swiperefreshlayout;
                                        }
                                    } else {
                                        missingId = R.id.rlt;
                                    }
                                } else {
                                    missingId = R.id.no_found_walls;
                                }
                            } else {
                                missingId = R.id.loading_ic;
                            }
                        } else {
                            missingId = R.id.image_appbar;
                        }
                    } else {
                        missingId = R.id.circular_indicator;
                    }
                } else {
                    missingId = R.id.btn_prod;
                }
            } else {
                missingId = R.id.btn_pro;
            }
        }
        // getResourceName returns the full package:id/entry form, so the message names the exact
        // view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        // finish follows super.onBackPressed, and overridePendingTransition comes after finish so
        // that the exit slides this screen out to the right.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
