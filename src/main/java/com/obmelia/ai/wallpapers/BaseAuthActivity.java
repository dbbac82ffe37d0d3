/*
 * Activity base that applies the base FirebaseUI style, then the flow's theme, may lock portrait,
 * and swaps fragments into the fragment_register_email container with optional slide animations
 * and an optional back-stack entry.
 */
package com.obmelia.ai.wallpapers;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public abstract class BaseAuthActivity extends FlowActivityBase {
  public final void replaceFragment(
      Fragment frag,
      String tag,
      boolean isLinking,
      boolean addToBackStack) {
    final SupportFragmentManager manager = fragments.getFragmentManager();
    
    FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(manager);
    if (isLinking) {
      transaction.enterAnim = R.anim.fui_slide_in_right;
      transaction.exitAnim = R.anim.fui_slide_out_left;
      // Pop animations are zeroed, so going back through the stack plays no transition.
      transaction.popEnterAnim = 0;
      transaction.popExitAnim = 0;
    }
    transaction.replace(R.id.fragment_register_email, frag, tag);
    if (addToBackStack) {
      // Refuses to record a transaction that has disallowed the back stack instead of silently
      // skipping the entry.
      if (!transaction.allowAddToBackStack) {
        throw new IllegalStateException(
            "This FragmentTransaction is not allowed to be added to the back stack.");
      }
      transaction.addToBackStack = true;
      transaction.backStackName = null;
    } else
      transaction.disallowAddToBackStack();
    transaction.commitInternal(false);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setTheme(R.style.FirebaseUI);
    // Order matters here: the flow's theme is applied after the base style.
    setTheme(getFlowParams().themeId);

    if (getFlowParams().lockOrientation) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }
}
