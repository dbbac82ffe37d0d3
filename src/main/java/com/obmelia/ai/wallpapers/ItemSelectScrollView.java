/*
 * Abstract horizontal scroll view that is also an adapter item-selection listener.
 */
package com.obmelia.ai.wallpapers;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
   protected ItemSelectScrollView() {
      super(null);
   }
}
