/*
 * Callback that receives a newly found item list and later updates to a list.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

public interface ResultListener {
        void onItemsFound(ArrayList imagesArrayList);

        void onItemsUpdated(List imagesArrayList);
}
