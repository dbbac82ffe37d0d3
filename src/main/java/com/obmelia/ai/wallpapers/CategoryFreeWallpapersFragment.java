/*
 * Lists one category's free wallpapers page by page. onCreateView reads the arguments, inflates
 * the binding, shows the loading view and calls fetchPage, which builds the paged URL and submits
 * a request through DynamicHolder's shared instance. WallpaperListListener instances take the
 * response, the error and swipe-to-refresh. setupRecyclerView then fills a two-column staggered
 * grid and attaches a GridScrollListener that gets the fragment, the layout manager and the
 * adapter.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class CategoryFreeWallpapersFragment extends Fragment{

    public ArrayList wallpapers;

    public FragmentBinding binding;

    public String comparedValue,fullFlag;
    public ApiRequest request;
    public String url;
    public int page;
    public String categoryId;
    public int columnCount;
    public Boolean isLoading = false;
    public int totalPages;
    public int loadedPages;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        categoryId = arguments.getString("s");
        arguments.getString("type");
        comparedValue = arguments.getString("comparedvalue");
        fullFlag = arguments.getString("testingFull");
        wallpapers = new ArrayList<>();
        requireContext().getSharedPreferences(
                "niagara_walls", Context.MODE_PRIVATE);
        binding = FragmentBinding.inflate(getLayoutInflater());
        // Paging starts at 1, so with categoryId 7 the URL becomes baseUrl +
        // /freewallpaper?cat_id=7&page=1.
        page = 1;
        url = ApiConfig.baseUrl + "/freewallpaper?cat_id="+categoryId+"&page="+page;
        binding.swipeRefresh.setOnRefreshListener(new WallpaperListListener(this));
        binding.loadingView.setVisibility(View.VISIBLE);
        fetchPage();
        return binding.root;
    }
    public final void fetchPage() {
        // The URL is rebuilt from the current page, so page must be advanced before this is called
        // for the next page.
        url = ApiConfig.baseUrl+ "/freewallpaper?cat_id="+categoryId+"&page="+page;
        request = new ApiRequest(0, url, null, new WallpaperListListener(this), new WallpaperListListener(this));
        DynamicHolder.getInstance(getContext())
                .submitRequest(request);

    }
    @Override
    public final void onDestroyView() {
        // Stops the refresh spinner before the view is torn down.
        binding.swipeRefresh.setRefreshing(false);
        super.onDestroyView();
    }

    public static void setupRecyclerView(CategoryFreeWallpapersFragment fragment,ArrayList wallpaperItem) {
        // fullFlag must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise, including on null.
        WallpaperListAdapter adapter = new WallpaperListAdapter(fragment.requireContext(), wallpaperItem, Integer.parseInt(fragment.fullFlag),fragment.comparedValue);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragment.binding.recyclerView.setLayoutManager(linearLayoutManager);
        fragment.binding.recyclerView.setHasFixedSize(true);
        // The recycled view pool is cleared before and after the adapter is set, so no holders
        // from an earlier adapter are reused.
        fragment.binding.recyclerView.getRecycledViewPool().clear();
        fragment.binding.recyclerView.setAdapter(adapter);
        fragment.binding.recyclerView.addOnScrollListener(new GridScrollListener(fragment, linearLayoutManager, adapter, 0));
        fragment.binding.recyclerView.getRecycledViewPool().clear();
    }

}
