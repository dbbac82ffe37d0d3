/*
 * Tears down every loader registration in the group. Each loader is cancelled and its observer
 * removed, then its listener is cleared and its state flags reset, and finally the array is
 * emptied. Each loader's listener must be the registration that holds it.
 */
package com.obmelia.ai.wallpapers;

/** Group of listeners that can be removed all at once. */
public final class ListenerGroup extends ListenerRegistryBase {
  public static final BoundedPool pool = new BoundedPool(1);

  /**
   * Holds ListenerRegistration entries in values[0..size).
   */
  public final PoolArray registrations = new PoolArray();

  public boolean disposed = false;

  @Override
  public final void unregisterAll() {
    PoolArray registrations = this.registrations;
    int size = registrations.size;
    for (int i = 0; i < size; i++) {
      ListenerRegistration listenerRegistration = (ListenerRegistration) registrations.values[i];
      ContentLoader loader = listenerRegistration.loader;
      loader.cancelLoad();
      loader.abandoned = true;
      LoaderObserver observer = listenerRegistration.observer;
      if (observer != null) {
        listenerRegistration.removeObserver(observer);
        if (observer.delivered) {
          // Null check on the callbacks of an observer that already delivered data.
          ((LoadCallbacks) observer.callbacks).getClass();
        }
      }
      LoadCompleteListener listener = loader.listener;
      // A loader whose listener is missing or belongs to another registration throws here, which
      // stops the loop and leaves the array uncleared.
      if (listener == null) {
        throw new IllegalStateException("No listener register");
      }
      if (listener != listenerRegistration) {
        throw new IllegalArgumentException("Attempting to unregister the wrong listener");
      }
      loader.listener = null;
      if (observer != null) {
        boolean delivered = observer.delivered;
      }
      // With the listener cleared, the loader is marked reset, and its started, abandoned and
      // contentChanged flags are cleared.
      loader.reset = true;
      loader.started = false;
      loader.abandoned = false;
      loader.contentChanged = false;
    }
    // Nulling each slot drops the references to the registrations, and size 0 empties the group.
    int count = registrations.size;
    Object[] values = registrations.values;
    for (int i = 0; i < count; i++) {
      values[i] = null;
    }
    registrations.size = 0;
  }
}
