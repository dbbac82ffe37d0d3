/*
 * Fragment violation whose message is chosen by an integer code: 1 describes adding a fragment to
 * a container that is not a FragmentContainerView, and any other value describes using a fragment
 * tag.
 */
package com.obmelia.ai.wallpapers;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentViolation {
   public FragmentTagException(Fragment fragment, ViewGroup container, int fragmentState) {
      super(fragment, messageFor(fragment,container,fragmentState));
   }
    public FragmentTagException(Fragment fragment, String fragmentState) {
        super(fragment, fragmentState);
    }
   private static String messageFor(Fragment fragment, ViewGroup viewGroup, int id) {
      if (id == 1) {
         // Only the container case checks the container for null; the other message prints a null
         // container as "null".
         PurchaseSignatureVerifier.checkNotNull(viewGroup, "container");
         return "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView";
      } else {
         return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup;
      }
   }
}
