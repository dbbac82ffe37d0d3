package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new OptionsDialog(this.getContext(), this.theme);
      return dialog;
   }

   @Override
   public final void setupDialog(Dialog dialog, int style) {
      // Styles 1 and 2 only drop the title bar. Style 3 also adds flag 24 (8 + 16, not focusable
      // plus not touchable). Any other style leaves the dialog unchanged.
      if (dialog instanceof OptionsDialog) {
         OptionsDialog optionsDialog = (OptionsDialog)dialog;
         applyStyle: {
            switch(style) {
            case 1:
            case 2:
               break;
            case 3:
               // not focusable and not touchable
               dialog.getWindow().addFlags(24);
               break;
            default:
               break applyStyle;
            }

            // no title bar
            optionsDialog.getDelegate().requestWindowFeature(1);
            return;
         }

      } else {
         // Dialogs that are not an OptionsDialog get the base class styling.
         super.setupDialog(dialog, style);
      }
   }
}
