package com.obmelia.ai.wallpapers;

/**
 * Told each time a subchannel's connectivity state changes.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(StateInfo state);
}
