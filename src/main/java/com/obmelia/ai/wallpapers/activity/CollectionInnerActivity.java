/*
 * Builds a collection detail screen: it inflates the layout, checks that each required child view
 * exists, wraps the found views in a binding, and then styles the window and views from saved
 * theme preferences. Intent extras supply the collection's name, title, image URL, sku id and a
 * comma-separated list of sku ids, and these decide whether the tabs and pro button are shown and
 * which page the two-page pager opens on. The sku match sets premiumFlag, which, together with the
 * testing extra, decides the pro button's label and icon and is passed to the button's click
 * listener. The toolbar's navigation button and the system back both finish the activity with a
 * slide animation.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.helper.NonScrollableViewPager;
import com.obmelia.ai.wallpapers.CollectionInnerBinding;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.StringDecryptor;
import com.obmelia.ai.wallpapers.PremiumClickListener;
import com.obmelia.ai.wallpapers.TabSelectListener;
import com.obmelia.ai.wallpapers.InnerPagerAdapter;
import com.obmelia.ai.wallpapers.ViewFinder;

public class CollectionInnerActivity extends BaseActivity {

    /**
     * The flag value meaning the collection's sku id appeared in the comparedvalue list. Any other
     * outcome sets premiumFlag to 1.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the views that onCreate found and checked, so later code reads them without further
     * lookups.
     */
    public CollectionInnerBinding binding;
    /**
     * Set once in onCreate: DEFAULT_FLAG (0) when skuId is in the comparedvalue list, otherwise 1.
     */
    public int premiumFlag;
    /**
     * Raw "sku_id" extra. It is compared as text with "0" and parsed as an int against each entry
     * of comparedValue.
     */
    public String skuId;
    /**
     * Raw "comparedvalue" extra, a comma-separated list of integer sku ids. When it is null, no
     * match is possible and premiumFlag becomes 1.
     */
    public String comparedValue;
    /**
     * Raw "testingFull" extra. It is parsed as an int, and the value 3 forces the alternate
     * pro-button look whatever premiumFlag holds.
     */
    public String testingFlag;
    public String collectionTitle;
    public String collectionName;

    public NonScrollableViewPager viewPager;
    /**
     * Preference holder that is read for the amoled and night-mode switches, both while the views
     * are styled and again for the collapsing toolbar's background.
     */
    public AppPrefsHolder themeManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent so that it can become the content view directly.
        View view = getLayoutInflater().inflate(R.layout.activity_inner_collection, null, false);
        // i always holds the id of the view being looked up next. If a lookup returns null, the
        // nesting falls through to the throw at the end, which names that resource, so the message
        // points at the first missing view.
        int i = R.id.appbarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appbarlayout);
        if (appBarLayout != null) {
            i = R.id.btn_pro;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_pro);
            if (materialButton != null) {
                i = R.id.circular_indicator;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.circular_indicator);
                if (progressBar != null) {
                    // The inflated root is cast straight to CoordinatorLayout, so the layout's
                    // root element must be one.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    i = R.id.image_appbar;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.image_appbar);
                    if (shapeableImageView != null) {
                        i = R.id.loading_ic;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.loading_ic);
                        if (lottieAnimationView != null) {
                            i = R.id.no_found_walls;
                            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.no_found_walls);
                            if (materialTextView != null) {
                                i = R.id.rlt;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlt);
                                if (relativeLayout != null) {
                                    i = R.id.swiperefreshlayout;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.swiperefreshlayout);
                                    if (relativeLayout2 != null) {
                                        i = R.id.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
                                        if (tabLayout != null) {
                                            i = R.id.tagline;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tagline);
                                            if (materialTextView2 != null) {
                                                i = R.id.toolbar;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                if (materialToolbar != null) {
                                                    i = R.id.toolbar_layout;
                                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view, R.id.toolbar_layout);
                                                    if (collapsingToolbarLayout != null) {
                                                        i = R.id.viewPager;
                                                        NonScrollableViewPager nonScrollableViewPager = (NonScrollableViewPager) ViewFinder.findChildViewById(view, R.id.viewPager);
                                                        // The progress bar, Lottie view, empty-state text
                                                        // and both relative layouts are required to exist,
                                                        // but only eight views are kept in the binding.
                                                        if (nonScrollableViewPager != null) {
                                                            this.binding = new CollectionInnerBinding(coordinatorLayout, materialButton, shapeableImageView, tabLayout, materialTextView2, materialToolbar, collapsingToolbarLayout, nonScrollableViewPager);
                                                            setContentView(coordinatorLayout);
                                                            // The window draws outside the screen-decor
                                                            // bounds.
                                                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                                            // Content is laid out behind the status bar.
                                                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                                            // rootView is the same coordinatorLayout that was
                                                            // set on the line above.
                                                            setContentView(this.binding.rootView);
                                                            this.viewPager = this.binding.viewPager;
                                                            setSupportActionBar(this.binding.toolbar);
                                                            // getSupportActionBar is non-null here because the
                                                            // toolbar was installed on the previous line.
                                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                            this.binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
                                                            this.themeManager = new AppPrefsHolder((Context) this);
                                                            // Amoled takes precedence over night mode. When both
                                                            // preferences are on, only the amoled branch runs.
                                                            if (this.themeManager.getAmoledTheme()) {
                                                                findViewById(R.id.appbarlayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.coordinatorLayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                ((CollapsingToolbarLayout) findViewById(R.id.toolbar_layout)).setContentScrimColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                findViewById(R.id.toolbar_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                setTheme(R.style.amoled_theme);
                                                            } else if (this.themeManager.getNightMode()) {
                                                                findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_surface));
                                                                findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_surface));
                                                            } else {
                                                                findViewById(R.id.tab_layout).setBackgroundColor(getResources().getColor(R.color.md_theme_light_surface));
                                                                findViewById(R.id.rlt).setBackgroundColor(getResources().getColor(R.color.md_theme_light_surface));
                                                                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                                                // exists only from API 23. It gives dark status bar
                                                                // icons on the light surface.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                    View decorView = getWindow().getDecorView();
                                                                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                                                }
                                                            }

                                                            skuId = getIntent().getStringExtra("sku_id");
                                                            collectionName = getIntent().getStringExtra("c_n");
                                                            collectionTitle = getIntent().getStringExtra("c_t");
                                                            getIntent().getStringExtra("is_f");
                                                            comparedValue = getIntent().getStringExtra("comparedvalue");
                                                            testingFlag = getIntent().getStringExtra("testingFull");
                                                            binding.tagline.setText(collectionTitle);
                                                            // The collection counts as free when its name is
                                                            // exactly "FreeWalls" or its sku id is "0". A null
                                                            // c_n or sku_id extra makes equals throw here.
                                                            if (collectionName.equals("FreeWalls") || skuId.equals("0")) {
                                                                viewPager.setCurrentItem(1);
                                                                binding.btnPro.setVisibility(View.GONE);
                                                                binding.tabLayout.setVisibility(View.GONE);
                                                            }
                                                            boolean isFreeSkuId = false;
                                                            // Looks for skuId in the list. For example, with
                                                            // comparedvalue "3,,7" and sku_id "7": "3" does not
                                                            // match, the empty middle entry is skipped, "7"
                                                            // matches, and the loop stops with isFreeSkuId true.
                                                            if (comparedValue != null) {
                                                                String[] freeSkuIdsArray = comparedValue.split(",");

                                                                for (String freeSkuIdStr : freeSkuIdsArray) {
                                                                    if (freeSkuIdStr != null && !freeSkuIdStr.isEmpty()) {
                                                                        // A non-numeric entry, or a non-numeric skuId,
                                                                        // throws NumberFormatException. It is printed, and
                                                                        // the loop moves on to the next entry, so a bad
                                                                        // skuId can never match.
                                                                        try {
                                                                            int freeSkuId = Integer.parseInt(freeSkuIdStr);
                                                                            if (freeSkuId == Integer.parseInt(skuId)) {
                                                                                isFreeSkuId = true;
                                                                                break;
                                                                            }
                                                                        } catch (NumberFormatException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // With the example above, the match gives
                                                            // premiumFlag 0. If sku_id were "5", nothing would
                                                            // match and the flag would be 1.
                                                            premiumFlag = isFreeSkuId ? DEFAULT_FLAG  : 1;

                                                            // The adapter is given this activity, the support
                                                            // fragment manager and two int arguments. The
                                                            // pager's current page is chosen only after the
                                                            // adapter is attached.
                                                            viewPager.setAdapter(new InnerPagerAdapter(this, getSupportFragmentManager(), 2, 2));
                                                            // Free collections open on page 1 with scrolling
                                                            // turned off, so the user stays on that page. All
                                                            // others open on page 0.
                                                            if (collectionName.equals("FreeWalls") || skuId.equals("0")) {
                                                                viewPager.setCurrentItem(1);
                                                                viewPager.setScrollEnabled(false);
                                                            } else {
                                                                viewPager.setCurrentItem(0);
                                                            }
                                                            // Tabs are added in order: the title_prem tab at
                                                            // position 0 and the title_free tab at position 1.
                                                            // These positions line up with the pager pages
                                                            // chosen above.
                                                            TabLayout.Tab premiumTab = binding.tabLayout.newTab();
                                                            premiumTab.setText(getResources().getString(R.string.title_prem));
                                                            binding.tabLayout.addTab(premiumTab);
                                                            TabLayout.Tab freeTab = binding.tabLayout.newTab();
                                                            freeTab.setText(getResources().getString(R.string.title_free));
                                                            binding.tabLayout.addTab(freeTab);
                                                            // 0 is TabLayout's fill gravity, which spreads the
                                                            // two tabs across the full width.
                                                            binding.tabLayout.setTabGravity(0);
                                                            // Pager page changes move the tab selection. Tab
                                                            // selections are delivered to TabSelectListener,
                                                            // which is built with this activity.
                                                            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                                                            binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));

                                                            String collectionImageUrl = getIntent().getStringExtra("c_img");
                                                            // Glide loads the c_img extra asynchronously into
                                                            // the collapsing header image.
                                                            Glide.with(this).asDrawable().load(collectionImageUrl).into(binding.imageAppbar);

                                                            // resultFlag is a copy of premiumFlag and is passed
                                                            // to the button's click listener below.
                                                            int resultFlag;
                                                            resultFlag = premiumFlag;
                                                            Log.d("tetaibfnjq",testingFlag);
                                                            // testingFlag must be an integer string, because
                                                            // parseInt throws on null or non-numeric text. A
                                                            // value of 3 or a matched sku switches the pro
                                                            // button to the alternate label and icon.
                                                            if (Integer.parseInt(testingFlag)==3||resultFlag == DEFAULT_FLAG) {
                                                                binding.btnPro.setText(StringDecryptor.decode(95, "\u009a\u00b3\u00b1\u00b4\u00a8\u00b0\u00aa\u00a9"));
                                                                Drawable drawable = getResources().getDrawable(R.drawable.ic_premium_ic);
                                                                // SRC_IN keeps the icon's shape and paints every
                                                                // visible pixel black.
                                                                drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                binding.btnPro.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                                            }
                                                            binding.toolbarLayout.setTitle(collectionName);
                                                            // Here night mode is checked before amoled, the
                                                            // reverse of the earlier styling block. With both
                                                            // on, the toolbar gets the night-mode colour even
                                                            // though the rest of the screen used amoled colours.
                                                            if (themeManager.getNightMode()) {
                                                                binding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
                                                            } else if (themeManager.getAmoledTheme()) {
                                                                binding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                                                                // In amoled mode, the black tint is applied on top
                                                                // of the background colour set just before.
                                                                binding.toolbarLayout.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));
                                                            } else {
                                                                binding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
                                                            }
                                                            // The click listener receives resultFlag, so its
                                                            // behaviour follows the sku match made above.
                                                            binding.btnPro.setOnClickListener(new PremiumClickListener(this, resultFlag));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the saved id i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // finish() then ends the activity, and overridePendingTransition, called right after
        // finish, replaces the default exit animation with the left and right slides.
        super.onBackPressed();
        finish();
        overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
    }

    @Override
    public final void onStart() {
        // This only delegates to the superclass and adds no behaviour.
        super.onStart();
    }
}
