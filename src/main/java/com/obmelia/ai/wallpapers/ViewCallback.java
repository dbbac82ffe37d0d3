/*
 * Declares four listener methods: view shown, view hidden, reset and float progress.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * Callback interface
 */

public interface ViewCallback {

    void onShown(View view);

    void onHidden(View view);

    void onReset();

    void onProgress(float v);

}
