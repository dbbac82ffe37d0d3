// Stand-in for Firebase's dependency injection: provides an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
