package com.obmelia.ai.wallpapers;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * A screen where the user types a credential into inputField.
 */
public class CredentialInputFragment extends Fragment {
    public EditText inputField;
}
