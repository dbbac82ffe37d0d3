package com.obmelia.ai.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obmelia.ai.wallpapers.activity.MainActivity;

/**
 * The home tab of MainActivity: a header whose button opens the drawer and whose gift box shows
 * when an offer is on (OfferResponseListener), and tabs over the home lists: featured
 * (FeaturedWallpaperListFragment), free (FreeWallpaperListFragment), premium
 * (PremiumWallpaperListFragment), recent (RecentWallpaperListFragment) and all
 * (AllWallpaperListFragment). Each list gets the ids of the
 * collections the user owns ("catids") and the user type ("testingFull", 1 free, 2 owns
 * collections, 3 pro).
 */
public class HomeFragment extends Fragment {
    public static final int[] TITLES = {R.string.tab_featured, R.string.title_free, R.string.title_prem, R.string.title_recents, R.string.tab_all};
    public AppPrefsHolder prefs;
    public MotionLayout motionLayout;
    public ConstraintSet endConstraintSet, startConstraintSet;
    public View offerButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        MainActivity activity = (MainActivity) requireActivity();
        prefs = new AppPrefsHolder(requireContext());
        if (prefs.getAmoledTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            ((TextView) view.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.md_theme_dark_onBackground));
        }
        ImageView navIcon = view.findViewById(R.id.nav_icon1);
        navIcon.setImageDrawable(activity.drawerToggle.getDrawerArrowDrawable());
        navIcon.setOnClickListener(v -> activity.drawerLayout.openDrawer(GravityCompat.START));
        motionLayout = view.findViewById(R.id.motionLayout);
        endConstraintSet = motionLayout.getConstraintSet(R.id.end);
        startConstraintSet = motionLayout.getConstraintSet(R.id.start);
        offerButton = view.findViewById(R.id.gift_box);
        ViewPager2 pager = view.findViewById(R.id.home_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment page = position == 0 ? new FeaturedWallpaperListFragment() : position == 1 ? new FreeWallpaperListFragment()
                        : position == 2 ? new PremiumWallpaperListFragment() : position == 3 ? new RecentWallpaperListFragment() : new AllWallpaperListFragment();
                Bundle args = new Bundle();
                args.putString("catids", prefs.getSavedString());
                args.putInt("testingFull", prefs.getUserAgeTest());
                page.setArguments(args);
                return page;
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.home_tabs), pager, (tab, position) -> tab.setText(TITLES[position])).attach();
        loadOffer();
        return view;
    }

    /** Asks whether a gift offer is on for this user; the reply goes to OfferResponseListener. */
    public final void loadOffer() {
        DynamicHolder.getInstance(requireContext()).submitRequest(new AuthenticatedGetRequest(this, 0, ApiConfig.baseUrl + "/offer", null,
                new OfferResponseListener(this, 0), new OfferResponseListener(this, 0), prefs.getUsername(), 4));
    }
}
