/*
 * Shows a full-screen celebration after a purchase. The window is laid out edge to edge with light
 * status-bar icons when the stored NightMode flag is false. The message comes from the "pur_check"
 * extra, a sound plays, and a DelayedTask is scheduled 2.8 seconds later. onDestroy releases the
 * MediaPlayer.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import android.view.Window;
import android.view.WindowManager;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.DelayedTask;
import com.obmelia.ai.wallpapers.R;

public class CelebrationActivity extends BaseActivity {

    public MediaPlayer player;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_celebration);
        // The default true means dark styling when the flag was never stored.
        Boolean mode = getSharedPreferences("niagara_walls", Context.MODE_PRIVATE).getBoolean("NightMode", true);
        if (!mode)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        String recievedIntent = getIntent().getStringExtra("pur_check");

        // "cl" shows the thanks message and any other value shows the premium message; a missing
        // extra keeps the layout text.
        if(recievedIntent!=null) {
            if(recievedIntent.equals("cl"))   ((MaterialTextView) this.findViewById(R.id.cggg)).setText("Thank you for your purchase!");
            else  ((MaterialTextView) this.findViewById(R.id.cggg)).setText("You're now a Premium User\nEnjoy the perks!");
        }

        // Runs DelayedTask with case code 24 on this activity after 2800 ms.
        new Handler().postDelayed(new DelayedTask(this, 24), 2800L);
 this.player = MediaPlayer.create(this, R.raw.prem);
        // MediaPlayer.create returns null when it fails, hence the guard.
        if(player!=null)this.player.start();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release frees the player's native resources; clearing the field prevents a second
        // release.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
