package com.obmelia.ai.wallpapers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * The sample page of a premium desktop collection: its preview images ("url_list", in List text
 * form such as "[a, b]") in the desktop grid. They come without a wallpaper url, so a tap opens the
 * collection's premium screen.
 */
public class DesktopSampleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String urlList = arguments.getString("url_list");
        ArrayList samples = new ArrayList();
        for (String preview : urlList.replaceAll("\\[|\\]", "").split(", ")) {
            WallpaperItem item = new WallpaperItem();
            item.thumbUrl = preview;
            item.categoryId = arguments.getString("s");
            item.categoryName = arguments.getString("desk_cl_name");
            item.featured = arguments.getString("fd");
            samples.add(item);
        }
        FragmentBinding binding = FragmentBinding.inflate(inflater);
        binding.loadingView.setVisibility(View.GONE);
        binding.swipeRefresh.setEnabled(false);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(new GridAdapter(requireActivity(), samples, urlList,
                arguments.getString("tagline"), arguments.getString("desk_count")));
        return binding.root;
    }
}
