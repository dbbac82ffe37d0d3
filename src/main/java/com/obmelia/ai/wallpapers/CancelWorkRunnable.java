/*
 * Cancels every unfinished work item that carries a given tag inside one database transaction,
 * then reschedules work if the reschedule flag is set.
 */
package com.obmelia.ai.wallpapers;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelWorkRunnable extends CancelWorkBase {

   public final WorkManagerCore impl;
   public final boolean reschedule;
   public final String tag;

   public CancelWorkRunnable(WorkManagerCore workManagerImpl, String tag) {
      this.impl = workManagerImpl;
      this.tag = tag;
      this.reschedule = false;
   }


   @Override
   public final void runInternal() {
      WorkDatabase workDatabase = impl.workDatabase;
      // The transaction opens before the query, so the lookup and all cancellations commit or roll
      // back together.
      workDatabase.beginTransaction();

      try {
         // The DAO result is cast to ArrayList, and each element is passed to cancel as a work id
         // string.
         Iterator iterator = ((ArrayList)workDatabase.workSpecDao().getUnfinishedWorkWithTag(this.tag)).iterator();
         while (iterator.hasNext()) {
            CancelWorkBase.cancel(impl, (String) iterator.next());
         }
         workDatabase.setTransactionSuccessful();
      } finally {
         // endTransaction runs even when a cancel throws; without setTransactionSuccessful having
         // been reached, the changes roll back.
         workDatabase.endTransaction();
      }
      if (this.reschedule) {
         WorkSchedulers.schedule(impl.configuration, impl.workDatabase, impl.schedulers);
      }
   }
}
