/*
 * Wraps one SessionData reference that is fixed at construction.
 */
package com.obmelia.ai.wallpapers;

public final class SessionHolder {

    public SessionHolder(SessionData session) {
        this.session = session;
    }

    public final SessionData session;
}
