package com.obmelia.ai.wallpapers;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

/**
 * One sign-in helper per Firebase app, holding that app's FirebaseAuth.
 */
public final class AuthHolder {
    private static final Map<String, AuthHolder> INSTANCES = new HashMap<>();
    public final FirebaseAuth auth;

    private AuthHolder(FirebaseAuth auth) {
        this.auth = auth;
    }

    /** The holder for the named app; the stand-in Firebase has one app, so each holds its FirebaseAuth. */
    public static synchronized AuthHolder forApp(String appName) {
        AuthHolder holder = INSTANCES.get(appName);
        if (holder == null) {
            holder = new AuthHolder(FirebaseAuth.getInstance());
            INSTANCES.put(appName, holder);
        }
        return holder;
    }
}
