package com.obmelia.ai.wallpapers;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The overflow ("more") button of an action menu; its presenter shows the overflow.
 */
public class OverflowButton extends AppCompatImageView {
    public final OverflowPresenter presenter;

    public OverflowButton(Context context, OverflowPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }
}
