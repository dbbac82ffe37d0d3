/*
 * Keeps one lazily created instance that wraps the TintManager singleton, with a ResourceHook
 * installed, and passes drawable lookups to it. The static tintDrawable applies a TintSpec's
 * colour list and mode as a colour filter for a given state. The synchronized static methods all
 * lock on the class, so creating the instance and building filters are serialized.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

public final class ResourceManager {
   public static ResourceManager instance;
   public static final PorterDuff.Mode tintMode;
   public TintManager delegate;

   static {
      tintMode = PorterDuff.Mode.SRC_IN;
   }

   /**
    * initInstance re-checks for null under the same class lock, so only one instance and one hook
    * installation ever occur.
    */
   public static synchronized ResourceManager getInstance() {
      if (instance == null) {
         initInstance();
      }

      return instance;
   }

   public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
      return TintManager.createFilter(color, mode);
   }

   public static synchronized void initInstance() {
      if (instance == null) {
         ResourceManager manager = new ResourceManager();
         instance = manager;
         TintManager tintManager = TintManager.getInstance();
         instance.delegate = tintManager;
         ResourceHook hook = new ResourceHook();
         instance.delegate.setHooks(hook);
      }
   }

   public static void tintDrawable(Drawable drawable, TintSpec tint, int[] state) {
      PorterDuff.Mode defaultMode = TintManager.DEFAULT_MODE;
      int[] currentState = drawable.getState();
      int[] emptyState = ResourceStates.EMPTY_STATE;
      // If mutate returns a different object, the input cannot be tinted in place, so it is logged
      // and left untouched.
      if (drawable.mutate() != drawable) {
         Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
      } else {
         // Switching to an empty state and back makes the layer drawable process a state change
         // even when its state is the same.
         if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(currentState);
         }

         boolean hasTintList = tint.hasTintList;
         // When neither a tint list nor a mode is set, any earlier filter is removed.
         if (!hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
         } else {
            PorterDuffColorFilter filter = null;
            ColorStateList tintList;
            if (hasTintList) {
               tintList = (ColorStateList)tint.tintList;
            } else {
               tintList = null;
            }

            PorterDuff.Mode mode;
            if (tint.hasTintMode) {
               mode = (PorterDuff.Mode)tint.tintMode;
            } else {
               mode = TintManager.DEFAULT_MODE;
            }

            // A filter is built only when both a tint list and a mode are present. A mode without
            // a list passes null, which clears the filter. The colour falls back to 0 when the
            // list has no entry for the state.
            drawable.setColorFilter(tintList != null && mode != null
                    ? TintManager.createFilter(tintList.getColorForState(state, 0), mode) : filter);
         }

         // Invalidation is done explicitly only on API 23 and below.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            drawable.invalidateSelf();
         }
      }

   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.delegate.getDrawable(context, resId);
   }
}
