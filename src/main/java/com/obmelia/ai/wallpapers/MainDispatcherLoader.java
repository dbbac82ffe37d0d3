/*
 * Resolves the coroutine Main dispatcher once, during class initialization. It loads the available
 * MainDispatcherFactory instances into a list and keeps the one with the highest load priority.
 * That factory is asked to create the dispatcher from the full list. If there is no factory, or
 * creation throws or yields null, initialization fails with IllegalStateException, so
 * MAIN_DISPATCHER is only ever assigned a non-null dispatcher.
 */
package com.obmelia.ai.wallpapers;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {

   public static final MainCoroutineDispatcher MAIN_DISPATCHER;

   static {
      int environmentFlags = CoroutineEnvironment.flags;
      MainCoroutineDispatcher dispatcher = null;
      String fastServiceLoader = null;
      try {
         // A SecurityException from reading the property is swallowed, leaving the value null.
         fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
      }
      if (fastServiceLoader != null) {
         Boolean.parseBoolean(fastServiceLoader);
      }
      Iterator factoryIterator = SharedUtils.loadDispatcherFactories();
      PurchaseSignatureVerifier.checkNotNull(factoryIterator, "<this>");
      IteratorSequence sequence = new IteratorSequence(factoryIterator, 3);
      Sequence source = sequence;
      // The iterator is wrapped to be consumed at most once, and toList drains it so the factories
      // can be both scanned here and handed to createDispatcher.
      List factories = SequencesKt.toList(!(source instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(sequence) : source);

      // Pick the factory with the highest priority
      Iterator candidates = factories.iterator();
      Object best;
      if (!candidates.hasNext()) {
         best = null;
      } else {
         best = candidates.next();
         if (candidates.hasNext()) {
            int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
            do {
               Object candidate = candidates.next();
               int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
               // The strict comparison keeps the earliest factory on ties; with priorities 1, 3,
               // 3, the first factory with 3 wins.
               if (bestPriority < priority) {
                  best = candidate;
                  bestPriority = priority;
               }
            } while (candidates.hasNext());
         }
      }

      MainDispatcherFactory factory = (MainDispatcherFactory) best;
      dispatcherFound: {
         if (factory != null) {
            try {
               dispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
               // The failure is not rethrown; dispatcher stays null and control falls through to
               // the IllegalStateException.
               factory.hintOnError();
            }
            if (dispatcher != null) {
               MAIN_DISPATCHER = dispatcher;
               // Leaving the labelled block is the only way past the throw, so the static final
               // field is assigned exactly once.
               break dispatcherFound;
            }
         }
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }
   }
}
