/*
 * Copies a sign-in provider's user into plain strings, so the whole object stays Serializable; the
 * photo Uri is kept only as its string form.
 */
package com.obmelia.ai.wallpapers;

import android.net.Uri;

import java.io.Serializable;

/**
 * The user as a sign-in provider knows them.
 */
public final class ProviderUser implements Serializable {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final String photoUri;

    public ProviderUser(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        // A null Uri stays null here instead of failing on toString.
        this.photoUri = photoUri != null ? photoUri.toString() : null;
    }
}
