/*
 * One click listener shared by the settings screen, where the action picks the behaviour. 0 goes
 * back, 1 asks for confirmation before clearing the cache, 2 opens a mail chooser, 3 opens the
 * privacy policy URL, and any other value opens CollectionPremiumActivity.
 */
package com.obmelia.ai.wallpapers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obmelia.ai.wallpapers.activity.ActivitySettings;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySettings activity;

    public SettingsClickListener(ActivitySettings activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // The dark theme uses CustomAlertDialogStyle, while theme id 0 leaves the choice
                // to the builder's default.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = this.activity.prefs.isDarkTheme() ? new MaterialAlertDialogBuilder(this.activity, R.style.CustomAlertDialogStyle) :
                        new MaterialAlertDialogBuilder(this.activity, 0);
                materialAlertDialogBuilder.setMessage(R.string.msg_clear_cache);
                // Confirming hands off to DialogClickListener with action 3; cancelling only
                // dismisses the dialog.
                materialAlertDialogBuilder.setPositiveButton(R.string.option_yes, new DialogClickListener(this.activity, 3));
                materialAlertDialogBuilder.setNegativeButton(R.string.dialog_option_cancel, null);
                materialAlertDialogBuilder.show();
                return;
            case 2:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle email, and the
                // recipient comes from R.string.email.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.activity.getResources().getString(R.string.email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Write your message...");
                try {
                    this.activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            case 3:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // The URL comes from resources and opens in whichever app handles ACTION_VIEW.
                intent2.setData(Uri.parse(this.activity.getResources().getString(R.string.privacy_policy_url)));
                this.activity.startActivity(intent2);
                return;
            default:
                Intent intent3 = new Intent(this.activity, CollectionPremiumActivity.class);
                // The check extra comes from StringDecryptor.decode when the click happens, and
                // skuid is fixed at "1".
                intent3.putExtra("check", StringDecryptor.decode(95, "\u00be\u00aa\u00b8"));
                intent3.putExtra("skuid", "1");
                this.activity.startActivity(intent3);
                return;
        }
    }
}
