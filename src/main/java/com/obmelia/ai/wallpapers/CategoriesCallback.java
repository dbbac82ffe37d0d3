/*
 * Handles network results for the category screen held by a NavigationHost, with mode choosing the
 * behaviour. In mode 0, onResult parses a category response string into CategoryItem objects,
 * caches the raw body in activity preferences and redisplays the list. In any other mode, onResult
 * reads a JSON offer flag and shows or hides gift_box in the toolbar's start and end constraint
 * sets. Errors are acted on only in mode 1, where the empty or no-internet animation is shown
 * depending on connectivity. Pull-to-refresh resets the views and starts a new category load; all
 * shared state, such as the binding, the category list and the constraint sets, lives in the host.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obmelia.ai.wallpapers.helper.CollapsibleToolbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoriesCallback implements ResultCallback, RequestListener, SwipeRefreshLayout.OnRefreshListener {
   public final NavigationHost fragment;
   /**
    * 0 selects category-list parsing in onResult, any other value selects the offer toggle;
    * onError reacts only to 1.
    */
   public final int mode;

   public CategoriesCallback(NavigationHost fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      NavigationHost fragment = this.fragment;
      fragment.binding.loadingAnimation.setVisibility(View.VISIBLE);
      fragment.binding.noInternetAnimation.setVisibility(View.GONE);
      fragment.displayCategories(fragment.categories);
      fragment.loadCategories();
      fragment.categories.clear();
      // The swipe spinner stops at once and the loading animation shows progress instead. Content
      // stays hidden until onResult in mode 0 makes it visible again.
      fragment.binding.swipeRefresh.setRefreshing(false);
      fragment.binding.contentView.setVisibility(View.GONE);
   }

   @Override
   public final void onError(com.android.volley.VolleyError error) {
      switch(this.mode) {
         case 0:
         default:
            return;
         case 1:
            error.printStackTrace();
            NavigationHost fragment = this.fragment;
            fragment.binding.emptyAnimation.setVisibility(View.GONE);
            fragment.binding.loadingAnimation.setVisibility(View.GONE);
            // A detached fragment has no context, so both animations stay hidden and nothing is
            // shown.
            if (fragment.getContext() != null) {
               ConnectivityManager manager = (ConnectivityManager)fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
               NetworkInfo activeNetwork;
               // A missing ConnectivityManager counts as no active network, which leads to the
               // no-internet animation.
               if (manager != null) {
                  activeNetwork = manager.getActiveNetworkInfo();
               } else {
                  activeNetwork = null;
               }

               (activeNetwork != null && activeNetwork.isConnected() ? fragment.binding.emptyAnimation
                       : fragment.binding.noInternetAnimation).setVisibility(View.VISIBLE);
            }
            return;
      }
   }

   @Override
   public final void onResult(Object response) {
      int mode = this.mode;
      NavigationHost fragment = this.fragment;
      switch(mode) {
         case 0:
            String body = (String)response;

            try {
               fragment.binding.contentView.setVisibility(View.VISIBLE);
               fragment.binding.noInternetAnimation.setVisibility(View.GONE);
               fragment.binding.emptyAnimation.setVisibility(View.GONE);
               fragment.binding.loadingAnimation.setVisibility(View.GONE);
               // An empty result is detected by a substring match on the raw body before any
               // parsing. Returning here skips both caching and displayCategories, but the
               // finally-less try still leaves the content view visible.
               if (String.valueOf(body).contains("{\"status\":\"ok\",\"count\":0")) {
                  fragment.binding.emptyAnimation.setVisibility(View.VISIBLE);
                  fragment.binding.noInternetAnimation.setVisibility(View.GONE);
                  return;
               }

               JSONObject json = new JSONObject(body);
               JSONArray categories = json.getJSONArray("categories");
               // The label shows one less than the server count, followed by a plus sign, so a
               // count of 25 reads "24+".
               fragment.binding.countText.setText(json.getInt("count") - 1 + "+");
               for(int i = 0; i < categories.length(); ++i) {
                  JSONObject item = categories.getJSONObject(i);
                  CategoryItem category = new CategoryItem();
                  category.skuId = item.getString("id");
                  category.imageUrl = item.getString("category_url");
                  category.name = item.getString("category_name");
                  // The tagline is optional. The other keys are required, and a missing one throws
                  // JSONException, which ends the loop but keeps the items already added.
                  category.tagline = item.optString("category_tagline");
                  category.count = item.getInt("wallpaper_count");
                  category.isFeatured = item.getInt("is_featured");
                  fragment.categories.add(category);
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }

            int state = NavigationHost.state;
            // isAdded guards requireActivity, which throws on a detached fragment. The body is
            // cached even after a parse failure, because the catch falls through to here.
            if (fragment.isAdded()) {
               SharedPreferences.Editor editor = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
               editor.putString("cached_data_category", body);
               editor.apply();
            }

            // This also runs after a JSON error, so a partially parsed list is still shown.
            fragment.displayCategories(fragment.categories);
            return;
         default:
            // In offer mode the response arrives as a parsed JSONObject, not a string.
            JSONObject offerResponse = (JSONObject)response;

            try {
               // A missing offer key throws and leaves the toolbar unchanged. No offer hides the
               // gift box in both constraint sets; an offer shows it and attaches the click handler.
               if (!offerResponse.getBoolean("offer")) {
                  Log.d("thasbdsfsd", "Method called GONE");
                  fragment.endConstraints.setVisibility(R.id.gift_box, View.GONE);
                  fragment.startConstraints.setVisibility(R.id.gift_box, View.GONE);
                  ((CollapsibleToolbar)fragment.binding.toolbar).updateState(R.id.end, fragment.endConstraints);
                  ((CollapsibleToolbar)fragment.binding.toolbar).updateState(R.id.start, fragment.startConstraints);
               } else {
                  fragment.endConstraints.setVisibility(R.id.gift_box, View.VISIBLE);
                  fragment.startConstraints.setVisibility(R.id.gift_box, View.VISIBLE);
                  ((CollapsibleToolbar)fragment.binding.toolbar).updateState(R.id.end, fragment.endConstraints);
                  ((CollapsibleToolbar)fragment.binding.toolbar).updateState(R.id.start, fragment.startConstraints);
                  ((LottieAnimationView)fragment.binding.giftAnimation).setOnClickListener(new ClickListener(this, 10));
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
      }
   }
}
