package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the AndroidX fragment, whose members they call by their own names.
 */
public class AppFragment extends Fragment {
}
