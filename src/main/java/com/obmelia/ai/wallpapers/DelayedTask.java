package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.widget.Toast;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.util.Map;

/**
 * A Runnable whose work is picked by kind; fragment, adapter and payload are what that case needs.
 * Case 10: the next page of DesktopRecentWallpapersFragment (/desk-categories/wallpapers), payload being the
 * request headers; the reply goes to DesktopPageListener.
 * Built with (target, kind), fragment is the target. Case 24: the celebration screen closes itself.
 * Case 29: the one-collection premium screen lost its billing connection (target the ActionHandler
 * that was its setup listener).
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object adapter;
    public final Object payload;

    public DelayedTask(int kind, Object fragment, Object adapter, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
        this.payload = payload;
    }

    public DelayedTask(Object target, int kind) {
        this(kind, target, null, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((Activity) fragment).finish();
                return;
            case 29:
                CollectionPremiumActivity activity = (CollectionPremiumActivity) ((ActionHandler) fragment).secondary;
                Toast.makeText(activity.getApplicationContext(), "Service Disconnected ", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                DesktopRecentWallpapersFragment fragment6 = (DesktopRecentWallpapersFragment) fragment;
                fragment6.page++;
                fragment6.requestUrl = ApiConfig.baseUrl + "/desk-categories/wallpapers?featured=" + fragment6.featuredFlag + "&desk_cat_id=" + fragment6.categoryId + "&page=" + fragment6.page;
                fragment6.request = new AuthenticatedGetRequest(this, 0, fragment6.requestUrl, null, new DesktopPageListener(this), new DesktopPageListener(this), (Map<String, String>) payload, 7);
                DynamicHolder.getInstance(fragment6.getActivity()).submitRequest(fragment6.request);
                return;
        }
    }
}
