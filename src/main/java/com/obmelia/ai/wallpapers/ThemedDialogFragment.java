/*
 * Creates its dialogs as AppCompatDialog with the fragment's theme and styles them by style code,
 * falling back to the base class for other dialog types.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialogFragment extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new AppCompatDialog(this.getContext(), this.theme);
      return dialog;
   }

   @Override
   public final void setupDialog(Dialog dialog, int style) {
      if (dialog instanceof AppCompatDialog) {
         AppCompatDialog optionsDialog = (AppCompatDialog)dialog;
         applyStyle: {
            switch(style) {
            case 1:
            case 2:
               break;
            case 3:
               // Style 3 makes the window ignore focus and touches, and then also loses its title
               // below.
               dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
               break;
            default:
               // Unknown styles leave the labeled block, so no title change is applied.
               break applyStyle;
            }

            optionsDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
            return;
         }

      } else {
         // Dialogs that are not an AppCompatDialog get the base class styling.
         super.setupDialog(dialog, style);
      }
   }
}
