package com.obmelia.ai.wallpapers;

/**
 * Loads data in the background for its listener, with the loader's state flags.
 */
public class ContentLoader {
    public LoadCompleteListener listener;
    public boolean started;
    public boolean abandoned;
    public boolean reset = true;
    public boolean contentChanged;

    /** Cancels a load in progress; false when there was none to cancel. */
    public boolean cancelLoad() {
        return false;
    }
}
