/*
 * Callback contract receiving one untyped result through onResult.
 */
package com.obmelia.ai.wallpapers;

public interface ResultCallback {
    void onResult(Object value);
}
