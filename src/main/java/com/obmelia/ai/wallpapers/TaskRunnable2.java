/*
 * Runnable that performs one of three deferred jobs, chosen by mode; the five constructor
 * arguments mean something different in each. Mode 0 dispatches insets-animation progress for a
 * view and starts an animator. Mode 1 moves a running work item to the foreground and completes a
 * settable future. Any other mode commits one retry substream: it cancels the substream's siblings
 * and two pending futures, then removes the stream from the channel's registry, shutting down the
 * delayed transport when none remain.
 */
package com.obmelia.ai.wallpapers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.ForegroundProcessor;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable  {

    /**
     * Only 0 and 1 have their own branches; any other value takes the retry-commit path.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Roles by mode: 0 uses second to fifth as view, insets snapshot, holder and animator; 1 uses
     * first as updater, second as future, third as work UUID, fourth as ForegroundInfo and fifth
     * as Context; the default uses first as the stream, second as the substreams, third as the
     * winner, and fourth and fifth as futures.
     */
    public TaskRunnable2(Object first, Object second,Object third,Object fourth,Object fifth,int mode) {
        this.mode=mode;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth  = fourth;
        this.fifth  = fifth;
    }
    @Override
    public void run() {
        switch (mode) {
            case 0:
                InsetsAnimationDispatcher.dispatchProgress((View) second, (InsetsSnapshot) third, (DynamicHolder) fourth);
                ((ValueAnimator) fifth).start();
                break;
            case 1:
                // Any Throwable here, including the IllegalStateException below, completes the
                // future exceptionally instead of escaping run.
                try {
                    // If the future already holds a cancellation, the foreground work is skipped,
                    // but set(null) is still called afterwards.
                    if (!(((SettableWorkFuture) second).value instanceof FutureCancellation)) {
                        String workSpecId = ((UUID) third).toString();
                        WorkSpecEntry workSpec = ((ForegroundUpdater) first).workSpecDao.getWorkSpec(workSpecId);
                        // A missing spec, or one whose state isFinished accepts, is refused; the
                        // exception is caught below and set on the future.
                        if (workSpec == null || SharedUtils.isFinished(workSpec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor foregroundProcessor = ((ForegroundUpdater) first).foregroundProcessor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) fourth;
                        ((ForegroundProcessor)foregroundProcessor).startForeground(workSpecId, foregroundInfo);
                        Context context = (Context) fifth;
                        // The start intent is built from the spec's generational id, not from the
                        // plain UUID string.
                        Intent intent = ForegroundIntents.createStartForegroundIntent((Context)fifth, WorkSpecIds.generationalId(workSpec), (ForegroundInfo)fourth);

                        context.startService(intent);
                    }
                    ((SettableWorkFuture)second).set(null);
                } catch (Throwable error) {
                    ((SettableWorkFuture)second).setException(error);
                }
                break;
            default:

                Iterator iterator = ((Collection) second).iterator();
                while (iterator.hasNext()) {
                    RetrySubstream other = (RetrySubstream) iterator.next();
                    // This is a reference comparison: only the exact committed substream object
                    // survives, and every other one is cancelled with the committed status.
                    if (other != third) {
                        ((RetrySubstream) other).stream.cancel(RetriableCallStream.CANCELLED_BECAUSE_COMMITTED);
                    }
                }
                Future processAllFuture = (Future) fourth;
                // Either future may be null; cancel(false) does not interrupt a task that is
                // already running.
                if (processAllFuture != null) {
                    processAllFuture.cancel(false);
                }
                Future getFuture = (Future) fifth;
                if (getFuture != null) {
                    getFuture.cancel(false);
                }
                RetriableCallStream resolver = (RetriableCallStream) first;
                RetriableStreamRegistry callsManager = ((ManagedChannelCore)resolver.channelHolder.channel).streamRegistry;
                CallStatus config = null;

                // The registry lock makes the removal, the empty check and the swap of the set one
                // atomic step.
                synchronized(callsManager.lock) {
                    ((Collection)callsManager.uncommittedStreams).remove(resolver);
                    // For example, with uncommitted streams {A, B} and resolver A, the set becomes
                    // {B} and config stays null; removing B later empties it, captures
                    // shutdownStatus and installs a new empty set.
                    if (((Collection)callsManager.uncommittedStreams).isEmpty()) {
                        config = (CallStatus)callsManager.shutdownStatus;
                        callsManager.uncommittedStreams = new HashSet();
                    }
                }
                // Shutdown runs outside the lock, and only when a non-null status was captured.
                if (config != null) {
                    ((ManagedChannelCore)callsManager.channel).delayedTransport.shutdown(config);
                }
                break;
        }
    }


}
