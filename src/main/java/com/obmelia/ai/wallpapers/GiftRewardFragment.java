package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * The third fragment with a gift dialog (ClickListener default case): only its theme settings are
 * known, which pick the dialog card's colour.
 */
public class GiftRewardFragment extends Fragment {
    public AppPrefsHolder prefs;
}
