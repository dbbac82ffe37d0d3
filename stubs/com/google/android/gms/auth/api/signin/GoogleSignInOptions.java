// Stand-in for Google Sign-In (play-services-auth): sign-in options, under the names the app calls.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** What a sign-in asks for: scopes, whether an ID token is wanted, and the server client id. */
public class GoogleSignInOptions {
    /** The default sign-in: the user's id and basic profile. */
    public static final GoogleSignInOptions v = new GoogleSignInOptions(
            new HashSet<>(Arrays.asList(new Scope(Scopes.OPEN_ID), new Scope(Scopes.PROFILE))), false, null);
    public static final Scope w = new Scope(Scopes.EMAIL);
    public static final Scope x = new Scope(Scopes.PROFILE);

    public final Set<Scope> a;
    public final boolean d;
    public final String e;

    GoogleSignInOptions(Set<Scope> scopes, boolean idTokenRequested, String serverClientId) {
        a = scopes;
        d = idTokenRequested;
        e = serverClientId;
    }

    public static final class Builder {
        public Set<Scope> a;
        /** Whether an ID token is requested. */
        public boolean d;
        /** The server client id the ID token is meant for. */
        public String e;

        public Builder(GoogleSignInOptions options) {
            a = new HashSet<>(options.a);
            d = options.d;
            e = options.e;
        }

        /** Builds the options. */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(new HashSet<>(a), d, e);
        }
    }
}
