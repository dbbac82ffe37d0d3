package com.obmelia.ai.wallpapers;

/**
 * Receives notifications, or the error that ended them.
 */
public abstract class Subscriber {
    public abstract void onError(Throwable e);

    public abstract void onNext(SignupCallback notification);

    /** Throws IllegalArgumentException when the argument is null or empty. */
    public static void notNullOrEmpty(String arg, String name) {
        if (arg == null || arg.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
