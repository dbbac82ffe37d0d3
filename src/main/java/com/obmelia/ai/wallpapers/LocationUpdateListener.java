/*
 * A LocationObserver that receives a new Location through onLocationChanged.
 */
package com.obmelia.ai.wallpapers;

import android.location.Location;

public interface LocationUpdateListener extends LocationObserver {
    void onLocationChanged(Location location);
}
