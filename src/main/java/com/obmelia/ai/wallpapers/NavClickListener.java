/*
 * Routes a click by the action code chosen at construction: 0 opens the left drawer of
 * MainActivity, 1 starts CollectionPremiumActivity, and any other value starts
 * SearchSuggestionRed. Both launches slide in from the right, and every branch reaches the
 * activity through the NavigationHost given at construction.
 */
package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionRed;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final NavigationHost host;

    public NavClickListener(NavigationHost categoriesFragment, int action) {
        this.action = action;
        this.host = categoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationHost categoriesFragment = this.host;
        switch (this.action) {
            case 0:
                ((DrawerLayout) ((MainActivity) categoriesFragment.getActivity()).findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
                return;
            case 1:
                int flag = NavigationHost.stableFlag;
                Intent intent = new Intent(categoriesFragment.getActivity(), CollectionPremiumActivity.class);
                // The "check" extra is the string StringDecryptor.decode returns for these
                // arguments.
                intent.putExtra("check", StringDecryptor.decode(95, "\u00be\u00aa\u00b8"));
                categoriesFragment.startActivity(intent);
                // Called right after startActivity so the slide animation applies to this launch.
                categoriesFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                Intent intent2 = new Intent(categoriesFragment.getActivity(), SearchSuggestionRed.class);
                // Passes the host prefs' age-test value, turned into a string, and its saved
                // string as extras.
                intent2.putExtra("testingFull", String.valueOf(categoriesFragment.prefs.getUserAgeTest()));
                intent2.putExtra("comparedvalue", categoriesFragment.prefs.getSavedString());
                categoriesFragment.startActivity(intent2);
                categoriesFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }
}
