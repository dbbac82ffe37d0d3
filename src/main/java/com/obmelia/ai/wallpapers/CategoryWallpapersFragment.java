/*
 * Shows one category's wallpapers in a two-column staggered grid and loads them page by page from
 * the server. onCreateView reads the category and display options from the arguments, shows the
 * loading view and starts the first fetch with the stored username as bearer token. Responses and
 * pull-to-refresh go to WallpaperCallback. fetchWallpapers builds its URL from currentPage, so
 * callers advance the page before calling it. setupRecyclerView attaches an adapter and a scroll
 * listener for a given list.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryWallpapersFragment extends Fragment {
   public String categoryId;
   public String layoutType;
   public WallpaperFragmentBinding binding;
   public String requestUrl;
   public ApiRequest wallpaperRequest;
   public ArrayList wallpapers;
   public AppPrefsHolder tokenStore;
   public String comparedValue;
   public int visibleThreshold;
   public int currentPage;
   public Boolean loading;
   public int totalCount;
   public int loadedCount;

   public CategoryWallpapersFragment() {
      // A boxed Boolean would otherwise start as null, and unboxing it would then throw a
      // NullPointerException.
      this.loading = Boolean.valueOf(false);
   }

   public static void setupRecyclerView(CategoryWallpapersFragment fragment, ArrayList wallpapers) {
      // layoutType comes from the "testingFull" argument and must be a decimal integer string; a
      // null or non-numeric value makes parseInt throw.
      WallpaperListAdapter adapter = new WallpaperListAdapter(fragment.getContext(), wallpapers, Integer.parseInt(fragment.layoutType), fragment.comparedValue);
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
      fragment.binding.recyclerView.setLayoutManager(layoutManager);
      fragment.binding.recyclerView.setHasFixedSize(true);
      fragment.binding.recyclerView.getRecycledViewPool().clear();
      fragment.binding.recyclerView.setAdapter(adapter);
      fragment.binding.recyclerView.addOnScrollListener(new GridScrollListener(fragment, layoutManager, adapter, 1));
      fragment.binding.recyclerView.getRecycledViewPool().clear();
   }

   public static boolean isNetworkAvailable(CategoryWallpapersFragment fragment) {
      ConnectivityManager connectivityManager = (ConnectivityManager)fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      // A missing ConnectivityManager yields null here, so the method reports offline instead of
      // throwing.
      NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
      return activeNetworkInfo != null && activeNetworkInfo.isConnected();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.categoryId = getArguments().getString("s");
      getArguments().getString("type");
      this.comparedValue = getArguments().getString("comparedvalue");
      this.layoutType = getArguments().getString("testingFull");
      this.wallpapers = new ArrayList<>();
      this.tokenStore = new AppPrefsHolder(this.getContext());
      this.binding = WallpaperFragmentBinding.inflate(this.getLayoutInflater());
      this.currentPage = 1;
      this.requestUrl = ApiConfig.baseUrl + "/primwallpaper?cat_id=" + this.categoryId + "&page=" + this.currentPage;
      this.binding.swipeRefreshLayout.setOnRefreshListener(new WallpaperCallback(this));
      this.binding.loadingView.setVisibility(View.VISIBLE);
      this.fetchWallpapers(this.tokenStore.getUsername());
      return this.binding.root;
   }

   @Override
   public final void onDestroyView() {
      // Stops the refresh spinner before the view is torn down, in case a pull-to-refresh is still
      // showing it.
      this.binding.swipeRefreshLayout.setRefreshing(false);
      super.onDestroyView();
   }

   public final void fetchWallpapers(String authToken) {
      HashMap headers = new HashMap<>();
      headers.put("Authorization", "Bearer " + authToken);
      // Rebuilt on every call so it follows currentPage: with categoryId "7" and currentPage 2 it
      // becomes baseUrl + "/primwallpaper?cat_id=7&page=2".
      this.requestUrl = ApiConfig.baseUrl + "/primwallpaper?cat_id=" + this.categoryId + "&page=" + this.currentPage;
      // Both listener slots get a fresh WallpaperCallback bound to this fragment.
      this.wallpaperRequest = 
         new AuthenticatedGetRequest(this, 0, 
            this.requestUrl, null, 
            new WallpaperCallback(this), 
            new WallpaperCallback(this), headers, 5);
      DynamicHolder.getInstance(this.getActivity()).submitRequest(this.wallpaperRequest);
   }
}
