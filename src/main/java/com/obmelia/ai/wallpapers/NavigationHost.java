package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The collections tab of the bottom navigation (the categories fragment): the collection list from
 * /categories as cards, a header with the drawer, premium, search and gift-offer buttons, pull to
 * refresh, and empty and offline states. The list reply is kept in the activity's preferences
 * under "cached_data_category" and shown from there while it is kept.
 */
public class NavigationHost extends Fragment {
    public static int state;
    public static int stableFlag;
    public CategoriesBinding binding;
    public ArrayList categories;
    public ConstraintSet endConstraints, startConstraints;
    public AppPrefsHolder prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoriesBinding.inflate(inflater, container);
        prefs = new AppPrefsHolder(requireContext());
        categories = new ArrayList<>();
        endConstraints = binding.toolbar.getConstraintSet(R.id.end);
        startConstraints = binding.toolbar.getConstraintSet(R.id.start);
        if (prefs.getAmoledTheme()) {
            binding.root.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }
        binding.swipeRefresh.setOnRefreshListener(new CategoriesCallback(this, 0));
        binding.navIcon.setOnClickListener(new NavClickListener(this, 0));
        binding.proButton.setOnClickListener(new NavClickListener(this, 1));
        binding.searchButton.setOnClickListener(new NavClickListener(this, 2));

        String cachedData = requireActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data_category", null);
        if (cachedData != null) {
            new CategoriesCallback(this, 0).onResult(cachedData);
        } else {
            loadCategories();
        }
        loadOffer();
        return binding.root;
    }

    /** Asks for the collection list; the reply text goes to CategoriesCallback mode 0, errors to mode 1. */
    public final void loadCategories() {
        CategoriesCallback listener = new CategoriesCallback(this, 0);
        CategoriesCallback errorListener = new CategoriesCallback(this, 1);
        StringRequest request = new StringRequest(0, ApiConfig.baseUrl + "/categories", listener::onResult, errorListener::onError);
        RequestQueueProvider.getInstance(requireContext()).add(request);
    }

    /** Asks whether a gift offer is on for this user; the reply goes to CategoriesCallback's offer mode. */
    public final void loadOffer() {
        AuthenticatedGetRequest request = new AuthenticatedGetRequest(this, 0, ApiConfig.baseUrl + "/offer", null,
                new CategoriesCallback(this, 2), new CategoriesCallback(this, 2), prefs.getUsername(), 4);
        RequestQueueProvider.getInstance(requireContext()).add(request);
    }

    /** Shows the list as collection cards; taps open CollectionInnerActivity. */
    public final void displayCategories(List list) {
        WallpaperListAdapter adapter = new WallpaperListAdapter(requireActivity(), list, prefs.getSavedString(), prefs.getUserAgeTest());
        binding.contentView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.contentView.setAdapter(adapter);
    }
}
