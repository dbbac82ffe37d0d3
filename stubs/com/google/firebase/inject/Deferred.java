// Stand-in for Firebase's dependency injection: a dependency that may become there later.
package com.google.firebase.inject;

public interface Deferred<T> {

    /** Called with the dependency's provider once it is there. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
