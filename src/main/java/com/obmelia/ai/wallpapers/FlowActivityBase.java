package com.obmelia.ai.wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A sign-in flow screen; its flow parameters come from the intent extras "themeId" and
 * "lockOrientation".
 */
public abstract class FlowActivityBase extends AppCompatActivity {
    public final FragmentHost fragments = new FragmentHost();

    public AuthFlowParams getFlowParams() {
        return new AuthFlowParams(getIntent().getIntExtra("themeId", R.style.FirebaseUI),
                getIntent().getBooleanExtra("lockOrientation", false));
    }

    /** Hands out this screen's fragment manager. */
    public final class FragmentHost {
        public SupportFragmentManager getFragmentManager() {
            return new SupportFragmentManager(getSupportFragmentManager());
        }
    }
}
