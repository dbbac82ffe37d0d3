/*
 * Supplies three callback roles to Firebase and the transport library. Only processRegistrar does
 * any work; the scheduling and deferred-provider callbacks ignore their input.
 */
package com.obmelia.ai.wallpapers;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

public final class ComponentCollector implements ComponentRegistrarProcessor, Deferred.DeferredHandler, TransportScheduleCallback {
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception error) {
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // A registrar's components are passed through unchanged, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }
}
