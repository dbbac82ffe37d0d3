/*
 * Runs one of three jobs chosen by mode. Mode 0 runs only on API 33 and above, and only while the
 * AppLocalesMetadataHolderService component state is not enabled. It copies stored locale tags
 * into the platform locale service when the app has no locales set, then enables that component.
 * It sets ThemeHelper.syncChecked on every path. Mode 1 creates a fresh single-thread executor for
 * each call and runs mode 2 on it.
 */
package com.obmelia.ai.wallpapers;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.profileinstaller.ProfileInstaller;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The mode picks the work: 0 syncs app locales, 1 hands mode 2 to a background executor, and any
 * other value writes the app's startup profile (ProfileInstaller).
 */
public final class LocaleSyncTask implements Runnable {
   public final int mode;
   public final Context context;

   public LocaleSyncTask(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Context context = this.context;
      switch (mode){
         case 0:

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
               if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                  AppLocaleList locales;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     Object localeManager = null;
                     // The delegates are weak references. Cleared references and delegates without
                     // a context are skipped, and the first usable context supplies the locale
                     // service.
                     Iterator iterator = ThemeHelper.activeDelegates.iterator();

                     // the first delegate that still has a context supplies the locale service
                     while(iterator.hasNext()) {
                        ThemeHelper delegate = (ThemeHelper)((WeakReference)iterator.next()).get();
                        if (delegate == null) {
                           continue;
                        }

                        Context delegateContext = ((DelegateImpl)delegate).context;
                        if (delegateContext == null) {
                           continue;
                        }

                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                        break;
                     }

                     if (localeManager != null) {
                        LocaleList list = AppLocalesHelper.getApplicationLocales2(localeManager);
                        locales = new AppLocaleList(new PlatformLocaleList(list));
                     } else {
                        // If no locale service is found, the list is treated as empty, which
                        // triggers the restore from storage below.
                        locales = AppLocaleList.EMPTY;
                     }
                  } else {
                     locales = ThemeHelper.requestedLocales;
                     if (locales == null) {
                        locales = AppLocaleList.EMPTY;
                     }
                  }

                  // The restore happens only when the platform reports no app locales, so locales
                  // that are already set win over the stored tags.
                  if (locales.locales.isEmpty()) {
                     String storedTags = LocalePrefsHelper.readLocales(context);
                     Object localeService = context.getSystemService(Context.LOCALE_SERVICE);
                     if (localeService != null) {
                        AppLocalesHelper.setApplicationLocales2(localeService, LocaleListUtils.toLocaleList(storedTags));
                     }
                  }

                  // Enables the component with DONT_KILL_APP (flag 1) so the app process keeps
                  // running.
                  context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
               }
            }

            // This flag is set on every mode 0 path, including below API 33 and when the block
            // above was skipped.
            ThemeHelper.syncChecked = true;
            return;
         case 1:
            (new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())).execute(new LocaleSyncTask(context, 2));
            return;
         default:
            ProfileInstaller.writeProfile(context);
            return;
      }
   }
}
