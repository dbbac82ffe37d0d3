/*
 * Runs one of three header actions, chosen by the action number given at construction; any value
 * other than 0 or 1 takes the search branch. The drawer action needs the fragment to be hosted in
 * MainActivity. The premium and search actions each start a screen from the fragment and slide it
 * in from the right, passing extras that are read at click time.
 */
package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionReds;

/**
 * Header buttons of the desktop tab, as NavClickListener does them for the collections tab:
 * 0 opens the drawer, 1 the premium screen, 2 the desktop search.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final int action;

    public MoreClickListener(MoreFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ((DrawerLayout) ((MainActivity) fragment.getActivity()).findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
                return;
            case 1:
                Intent premium = new Intent(fragment.getActivity(), CollectionPremiumActivity.class);
                // The check extra is decrypted from a fixed string on every click.
                premium.putExtra("check", StringDecryptor.decrypt(95, "\u00be\u00aa\u00b8"));
                fragment.startActivity(premium);
                fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                Intent search = new Intent(fragment.getActivity(), SearchSuggestionReds.class);
                // String.valueOf turns the age test value into text, so the search screen receives
                // it as a string extra.
                search.putExtra("testingFull", String.valueOf(fragment.preferences.getUserAgeTest()));
                search.putExtra("comparedvalue", fragment.preferences.getSavedString());
                fragment.startActivity(search);
                fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }
}
