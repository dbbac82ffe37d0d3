package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The AndroidX fragment under the short names WallpaperListFragment4 uses: I = onAttach,
 * K = onCreateView, S = onStop, p() = getActivity(), r() = getContext(), v() = getResources(),
 * q = the arguments, P = set by S() where the fragment's super.onStop() would have been called.
 */
public class rj0 extends Fragment {
    public Bundle q;
    public boolean P;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        q = args;
    }

    @Override
    public final void onAttach(Context context) {
        I(context);
    }

    public void I(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        S();
    }

    public void S() {
        P = true;
    }

    public final FragmentActivity p() {
        return getActivity();
    }

    public final Context r() {
        return getContext();
    }

    public final Resources v() {
        return getResources();
    }
}
