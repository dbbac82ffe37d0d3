/*
 * Delivers a call's final status and trailers to its listener, as a task run in the call's
 * context. runJob wraps the delivery in tracing calls. loadAndNotify picks between the received
 * status and the job's override, marks the call closed and notifies the listener; it then always
 * cleans up the call and counts the outcome.
 */
package com.obmelia.ai.wallpapers;

public final class FetchTask extends ContextTask {
    public final StreamJob job;
    public final CallStatus request;
    public final Trailers result;

    public FetchTask(StreamJob job, CallStatus cb, Trailers result) {
        super(job.call.context, 1);
        this.job = job;
        this.request = cb;
        this.result = result;
    }

    @Override
    public final void runJob() {
        Tracing.begin();
        TraceImpl trace;
        try {
            TraceTag source = this.job.call.tag;
            Tracing.link();
            trace = Tracing.impl;
            trace.getClass();
            // A failure is rethrown after the trace step, with any error from that step attached
            // as suppressed.
            loadAndNotify();
        } catch (Throwable e) {
            try {
                TraceImpl trace2 = Tracing.impl;
                trace2.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        trace.getClass();
    }

    public final void loadAndNotify() {
        CallStatus cb = this.request;
        Trailers op = this.result;
        CallStatus item = this.job.overrideStatus;
        // An override status replaces the received one and comes with empty trailers
        if (item != null) {
            op = new Trailers();
            cb = item;
        }
        CallEngine engine = this.job.call;
        // Set before onClose, so the call already reads as closed while the listener runs.
        engine.closed = true;
        try {
            StreamJob job = this.job;
            CallListener listener = job.listener;
            engine = job.call;
            engine.getClass();
            listener.onClose(op, cb);
        } finally {
            CallEngine engine2 = this.job.call;
            engine2.cleanup();
            CallCounters decoder = this.job.call.counters;
            (cb.isOk() ? decoder.succeeded : decoder.failed).increment();
        }
    }
}
