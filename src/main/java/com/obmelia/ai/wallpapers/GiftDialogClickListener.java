/*
 * Click handler for a fragment's dialog, where the action code fixed at construction picks the
 * effect. Code 0 dismisses the dialog. Code 1 loads and plays a Lottie animation inside it. Any
 * other value finishes the host activity, dismisses the dialog and opens a web form through an
 * ACTION_VIEW intent.
 */
package com.obmelia.ai.wallpapers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.airbnb.lottie.LottieAnimationView;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment host;
    public final Dialog dialog;

    public GiftDialogClickListener(Fragment host, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // The dialog's layout must contain the gift_box_offer view, since findViewById
                // returns null when it is absent and the next call would then throw.
                LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.gift_box_offer);
                lottieAnimationView.setAnimation(R.raw.gift_box_offer_dialog);
                lottieAnimationView.playAnimation();
                break;
            default:
                Fragment appFragment = this.host;
                appFragment.getActivity().finish();
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://feedback.example/form"));
                appFragment.startActivity(intent);
                break;
        }
    }
}
