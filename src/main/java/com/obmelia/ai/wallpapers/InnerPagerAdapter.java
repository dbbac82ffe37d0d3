package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.DesktopInnerActivity;

/**
 * Pages of the two collection screens. Mode 2 (CollectionInnerActivity): premium wallpapers, then
 * free ones. Modes 0 and 1 (DesktopInnerActivity): the collection's wallpapers, the same in
 * shuffled order, and with count 3 the sample page of its preview images. Each page gets the
 * collection's values from the activity as arguments.
 */
public final class InnerPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final int count;
    public final int mode;

    public InnerPagerAdapter(Context context, FragmentManager fragmentManager, int count, int mode) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment page;
        if (mode == 2) {
            CollectionInnerActivity activity = (CollectionInnerActivity) context;
            page = position == 0 ? new CategoryWallpapersFragment() : new CategoryFreeWallpapersFragment();
            args.putString("s", activity.skuId);
            args.putString("comparedvalue", activity.comparedValue);
            args.putString("testingFull", activity.testingFlag);
        } else {
            DesktopInnerActivity activity = (DesktopInnerActivity) context;
            page = position == 0 ? new DesktopRecentWallpapersFragment() : position == 1 ? new DesktopRandomWallpapersFragment() : new DesktopSampleFragment();
            args.putString("s", activity.wallpaperId);
            args.putString("fd", activity.featuredFlag);
            args.putString("url_list", activity.urlList);
            args.putString("tagline", activity.tagline);
            args.putString("desk_count", activity.count);
            args.putString("desk_cl_name", activity.title);
        }
        page.setArguments(args);
        return page;
    }
}
