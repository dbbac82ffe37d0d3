// Stand-in for Firebase's datatransport runtime (not on the build): where events are sent.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
