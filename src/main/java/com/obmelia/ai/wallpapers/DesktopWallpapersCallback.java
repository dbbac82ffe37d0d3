/*
 * Turns a JSON wallpaper response into WallpaperItem objects, appends them to the wallpapers list
 * of the DesktopRandomWallpapersFragment reached through holder.fragment, and then refreshes the
 * holder's GridAdapter. A parse failure shows parseErrorView, but the adapter is still refreshed.
 * Errors hide the error views, then show errorView when a network is available or noInternetView
 * otherwise.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DesktopWallpapersCallback implements ResultCallback, RequestListener {
   public final DelayedRunnable holder;

   public DesktopWallpapersCallback(DelayedRunnable holder) {
      this.holder = holder;
   }

   @Override
   public final void onError(com.android.volley.VolleyError error) {
      DelayedRunnable holder = this.holder;
      ((DesktopRandomWallpapersFragment)holder.fragment).binding.errorView.setVisibility(View.GONE);
      ((DesktopRandomWallpapersFragment)holder.fragment).binding.parseErrorView.setVisibility(View.GONE);
      // Without a context the fragment is detached, and both error views are left hidden.
      if (((DesktopRandomWallpapersFragment)holder.fragment).getContext() != null) {
         boolean connected = DesktopRandomWallpapersFragment.isNetworkAvailable((DesktopRandomWallpapersFragment)holder.fragment);
         if (connected) {
            ((DesktopRandomWallpapersFragment)holder.fragment).binding.errorView.setVisibility(View.VISIBLE);
         } else {
            ((DesktopRandomWallpapersFragment)holder.fragment).binding.noInternetView.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public final void onResult(Object response) {
      JSONObject json = (JSONObject)response;
      DelayedRunnable holder = this.holder;

      try {
         Object fragment = holder.fragment;
         ((DesktopRandomWallpapersFragment)fragment).binding.listView.setVisibility(View.VISIBLE);
         ((DesktopRandomWallpapersFragment)fragment).binding.noInternetView.setVisibility(View.GONE);
         ((DesktopRandomWallpapersFragment)fragment).binding.parseErrorView.setVisibility(View.GONE);
         // A status of ok with a count of 0 hides the loading view and returns early. This also
         // skips the adapter refresh at the end.
         if (json.has("status") && json.getString("status").equals("ok") && json.has("count") && json.getInt("count") == 0) {
            ((DesktopRandomWallpapersFragment)fragment).binding.loadingView.setVisibility(View.GONE);
            ((DesktopRandomWallpapersFragment)fragment).binding.noInternetView.setVisibility(View.GONE);
            return;
         }

         JSONArray wallpapers = json.getJSONArray("DesktopWallpapers");
         for(int i = 0; i < wallpapers.length(); ++i) {
            JSONObject item = wallpapers.getJSONObject(i);
            WallpaperItem wallpaper = new WallpaperItem();
            // The url is optional. Every other key is required, and a missing one jumps to the
            // outer catch, which shows parseErrorView and keeps the items added before it.
            if (item.has("url")) {
               wallpaper.url = item.getString("url");
            }

            // The id is read as an int and stored as its decimal string.
            wallpaper.id = String.valueOf(item.getInt("id"));
            wallpaper.thumbUrl = item.getString("thumb_url");
            wallpaper.title = item.getString("title");
            wallpaper.categoryName = item.getString("Category_name");
            // desk_cat_id holds a JSON array encoded as a string, and only its first element is
            // kept, so "[7,3]" gives "7". If it fails to parse, categoryId stays unset but the
            // item is still added.
            String categoryIds = item.getString("desk_cat_id");

            try {
               wallpaper.categoryId = String.valueOf(new JSONArray(categoryIds).getInt(0));
            } catch (JSONException e) {
               e.printStackTrace();
            }

            // The refresh spinner is stopped inside the loop, so an empty array leaves it as it
            // was.
            wallpaper.featured = item.getString("featured");
            ((DesktopRandomWallpapersFragment)fragment).wallpapers.add(wallpaper);
            ((DesktopRandomWallpapersFragment)fragment).binding.swipeRefresh.setRefreshing(false);
         }
      } catch (JSONException e) {
         ((DesktopRandomWallpapersFragment)holder.fragment).binding.parseErrorView.setVisibility(View.VISIBLE);
      }

      ((GridAdapter)holder.adapter).refresh();
   }
}
