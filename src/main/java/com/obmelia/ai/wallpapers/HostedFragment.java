package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown by a sign-in flow screen.
 */
public abstract class HostedFragment extends Fragment {
}
