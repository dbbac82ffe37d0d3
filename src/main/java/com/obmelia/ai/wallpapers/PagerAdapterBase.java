/*
 * Base for pager adapters: subclasses supply the page count, fragment attachment, update finishing
 * and change notification, while observable holds registered data-set observers; getPageTitle
 * defaults to null.
 */
package com.obmelia.ai.wallpapers;

import android.database.DataSetObservable;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void attachFragment(Fragment appFragment);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract int getCount();

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public abstract void notifyDataSetChanged();

    /**
     * Only takes and releases this adapter's monitor, so it returns once no other thread holds
     * that lock.
     */
    public final void synchronizeUpdates() {
        synchronized (this) {
        }
    }
}
