/*
 * Shows the desktop wallpaper categories screen. onCreateView inflates the layout and resolves
 * each required child view into a DesktopCollectionBinding, throwing if one is absent. It then
 * either parses a cached JSON string from the activity's preferences or, when none is stored,
 * sends an authenticated GET to the categories endpoint. Parsed entries become DeskCategory
 * objects that showCategories hands to a new DeskCategoryAdapter. The binding must exist before
 * the other methods run, since fetchDeskCategories and showCategories both reach the views through
 * it.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.helper.CollapsibleToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFragment extends Fragment {
    /**
     * Assigned only when every view lookup in onCreateView succeeds; all later setup and
     * showCategories go through it.
     */
    public DesktopCollectionBinding binding;
    public AppPrefsHolder preferences;
    /**
     * Constraint sets of the toolbar's end and start states, read from the motion layout and
     * written back after their visibility modes change.
     */
    public ConstraintSet endMotionHelper, startMotionHelper;
    /**
     * Holds DeskCategory objects parsed from the cached JSON; reset to an empty list near the end
     * of onCreateView.
     */
    public ArrayList categories;

    /**
     * Casting the context throws ClassCastException if the host is not a MainActivity, so a wrong
     * host fails at attach time.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is expected to be a MainActivity
        MainActivity activity = (MainActivity) context;
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without a parent, so the root gets no layout parameters from the container; the
        // container argument goes unused.
        View view = getLayoutInflater().inflate(R.layout.frag_more, null, false);

        // Look up the required views; the first missing one is reported below
        int missingId = 0;
        // Each lookup that returns null records its ID and breaks out of this labeled block,
        // skipping the rest, so only the first missing view is reported and binding stays
        // unassigned.
        findViews:
        {
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appbarlayout);
            if (appBarLayout == null) {
                missingId = R.id.appbarlayout;
                break findViews;
            }
            ShapeableImageView background = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.background);
            if (background == null) {
                missingId = R.id.background;
                break findViews;
            }
            // The inflated root itself must be a CoordinatorLayout; any other root type throws
            // ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            LottieAnimationView giftBox = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.gift_box);
            if (giftBox == null) {
                missingId = R.id.gift_box;
                break findViews;
            }
            // The two labels are only checked for presence and are not stored in the binding.
            if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.label) == null) {
                missingId = R.id.label;
                break findViews;
            }
            if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.label2) == null) {
                missingId = R.id.label2;
                break findViews;
            }
            LottieAnimationView loadingIc = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.loading_ic);
            if (loadingIc == null) {
                missingId = R.id.loading_ic;
                break findViews;
            }
            CollapsibleToolbar motionLayout = (CollapsibleToolbar) ViewFinder.findChildViewById(view, R.id.motionLayout);
            if (motionLayout == null) {
                missingId = R.id.motionLayout;
                break findViews;
            }
            ImageView navIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.nav_icon1);
            if (navIcon == null) {
                missingId = R.id.nav_icon1;
                break findViews;
            }
            LottieAnimationView noNetwork = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.no_network);
            if (noNetwork == null) {
                missingId = R.id.no_network;
                break findViews;
            }
            LottieAnimationView notFound = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.not_found);
            if (notFound == null) {
                missingId = R.id.not_found;
                break findViews;
            }
            LottieAnimationView proAppbar = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.pro_appbar);
            if (proAppbar == null) {
                missingId = R.id.pro_appbar;
                break findViews;
            }
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
            if (recyclerView == null) {
                missingId = R.id.recyclerView;
                break findViews;
            }
            ImageView searchButton = (ImageView) ViewFinder.findChildViewById(view, R.id.search_wall_appbarsd);
            if (searchButton == null) {
                missingId = R.id.search_wall_appbarsd;
                break findViews;
            }
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swiperefreshlayout);
            if (swipeRefreshLayout == null) {
                missingId = R.id.swiperefreshlayout;
                break findViews;
            }
            MaterialTextView viewCount = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.viewCount);
            if (viewCount == null) {
                missingId = R.id.viewCount;
                break findViews;
            }

            // Initialize binding
            binding = new DesktopCollectionBinding(root, appBarLayout, background, root, giftBox, loadingIc,
                    motionLayout, navIcon, noNetwork, notFound, proAppbar, recyclerView, searchButton,
                    swipeRefreshLayout, viewCount, 0);
        }
        if (missingId != 0) {
            // getResourceName gives the full resource name, in the form package:id/name, of the
            // first ID that failed.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        // Set the transition
        setEnterTransition(new MaterialContainerTransform());
        setReturnTransition(new MaterialContainerTransform());
        setSharedElementEnterTransition(new MaterialContainerTransform());
        // Turning the overlay off draws shared elements inside their own view hierarchy during the
        // container transform instead of on the window overlay.
        requireActivity().getWindow().setSharedElementsUseOverlay(false);
        requireActivity().setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        // Created before the cache check because the fetch path reads the username from it as the
        // bearer token.
        preferences = new AppPrefsHolder(requireContext());
        // Activity-level private preferences; a null or empty string counts as no cache and leads
        // to a network fetch.
        String cachedData = requireActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data_dsk", null);

        if (cachedData != null && !cachedData.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(cachedData);
                // Show the UI elements for fetched results
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noNetwork.setVisibility(View.GONE);
                binding.notFound.setVisibility(View.GONE);
                binding.loadingIc.setVisibility(View.GONE);

                // Check the API response structure and handle accordingly
                if (jsonObject.has("status") && jsonObject.getString("status").equals("ok")
                        && jsonObject.has("count") && jsonObject.getInt("count") == 0) {
                    // No results found
                    binding.notFound.setVisibility(View.VISIBLE);
                    binding.noNetwork.setVisibility(View.GONE);
                } else {
                    // Results found
                    int count = jsonObject.getInt("count");
                    // getInt above throws when count is absent, and the catch below only logs it.
                    categories = new ArrayList<>();
                    // Shows one less than the reported total followed by a plus sign, for example
                    // a count of 12 displays 11+.
                    binding.viewCount.setText((count - 1) + "+");
                    JSONArray jsonArray = jsonObject.getJSONArray("Desk-Categories");

                    // Iterates up to count, not the array length; if the array has fewer than
                    // count entries, getJSONObject throws and no categories are shown.
                    for (int i = 0; i < count; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        DeskCategory desktopCategory = new DeskCategory();
                        desktopCategory.name = item.getString("desk_category_name");
                        desktopCategory.tagline = item.getString("desk_category_tagline");
                        desktopCategory.id = item.getInt("id");
                        desktopCategory.wallpaperCount = item.getInt("Desk-Wallpaper_count");
                        desktopCategory.featured = item.getInt("is_featured");
                        // Previews arrive as one string separated by CRLF; a string without CRLF
                        // gives a one-element list, and Arrays.asList returns a fixed-size list.
                        desktopCategory.previews = Arrays.asList(item.getString("desk_category_preview").split("\r\n"));
                        desktopCategory.paid = item.getBoolean("is_paid");
                        // url becomes null when the key is absent, whereas each of the other
                        // fields throws if its key is missing.
                        desktopCategory.url = item.optString("desk_category_url", null);
                        categories.add(desktopCategory);
                    }
                    // Show the results in the recyclerview

                    showCategories(categories);
                }
            } catch (JSONException e) {
                // JSON errors are only printed; the views keep whatever visibility was set before
                // the failure.
                e.printStackTrace();
            }
        } else {
            // If no cached data, fetch fresh data
            fetchDeskCategories(preferences.getUsername());
        }


        // Changes made to these sets reach the motion layout through the updateState calls below.
        endMotionHelper = binding.motionLayout.getConstraintSet(R.id.end);
        startMotionHelper = binding.motionLayout.getConstraintSet(R.id.start);

        // VISIBILITY_MODE_IGNORE keeps setVisibility calls on these views from being overridden by
        // the constraint set as the toolbar moves between start and end.
        endMotionHelper.setVisibilityMode(R.id.pro_appbar, ConstraintSet.VISIBILITY_MODE_IGNORE);
        startMotionHelper.setVisibilityMode(R.id.pro_appbar, ConstraintSet.VISIBILITY_MODE_IGNORE);

        endMotionHelper.setVisibilityMode(R.id.gift_box, ConstraintSet.VISIBILITY_MODE_IGNORE);
        startMotionHelper.setVisibilityMode(R.id.gift_box, ConstraintSet.VISIBILITY_MODE_IGNORE);

        startMotionHelper.setVisibilityMode(R.id.search_wall_appbarsd, ConstraintSet.VISIBILITY_MODE_IGNORE);
        startMotionHelper.setVisibilityMode(R.id.search_wall_appbarsd, ConstraintSet.VISIBILITY_MODE_IGNORE);


        // Now, set the updated MotionHelper to the MotionLayout
        binding.motionLayout.updateState(R.id.end, endMotionHelper);
        binding.motionLayout.updateState(R.id.start, startMotionHelper);

        // Set up layout manager for the recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Replaces any layout manager that showCategories set earlier in this call; the adapter
        // stays attached.
        binding.recyclerView.setLayoutManager(layoutManager);

        // Check if amoled theme should be applied
        preferences = new AppPrefsHolder((Context) requireActivity());
        // The AMOLED colour goes on the root coordinator layout only when the preference is on;
        // otherwise the layout's own background stays.
        if (preferences.getAmoledTheme()) {
            binding.coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }

        // The same callback type serves as the pull-to-refresh listener and as both response
        // listeners in fetchDeskCategories.
        binding.swipeRefreshLayout.setOnRefreshListener(new DeskCategoriesCallback(this));
        // The integer passed to MoreClickListener marks its three uses: 0 for the nav icon, 1 for
        // the pro app bar, 2 for search.
        binding.navIcon.setOnClickListener(new MoreClickListener(this, 0));
        // This replaces the field after parsing; an adapter created above keeps a reference to the
        // parsed list it received.
        categories = new ArrayList<>(); // Initialize categories
        preferences = new AppPrefsHolder((Context) requireActivity());
        ((LottieAnimationView) binding.proAppbar).setOnClickListener(new MoreClickListener(this, 1));

        binding.searchButton.setOnClickListener(new MoreClickListener(this, 2));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }




    // Fetches the desktop categories from the API
    public final void fetchDeskCategories(String token) {
        // Only builds and queues the request; the response is handled asynchronously by the
        // DeskCategoriesCallback instances, not here.
        String baseUrl = ApiConfig.baseUrl;

        Log.d("taiasadasdy", baseUrl + "/desk-categories");
        HashMap<String, String> headers = new HashMap<>();
        // A null token concatenates to the literal text Bearer null.
        headers.put("Authorization", "Bearer " + token);
        AuthenticatedGetRequest request = new AuthenticatedGetRequest(this, 0, baseUrl + "/desk-categories", (JSONObject)null, new DeskCategoriesCallback(this), new DeskCategoriesCallback(this), headers, 4);

        RequestQueueProvider.getInstance(requireContext()).add(request);
    }

    // Method to process and display categories in RecyclerView
    public final void showCategories(List items) {

        // Each call builds a new adapter and layout manager, so repeated calls replace the shown
        // list rather than append to it.
        Context context = this.requireContext();
        DeskCategoryAdapter adapter = new DeskCategoryAdapter();
        adapter.items = items;
        adapter.context = context;

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.binding.recyclerView.setAdapter(adapter);

        // Clearing the pool discards view holders cached from a previous adapter so they are not
        // reused with the new one.
        this.binding.recyclerView.getRecycledViewPool().clear();
    }
}
