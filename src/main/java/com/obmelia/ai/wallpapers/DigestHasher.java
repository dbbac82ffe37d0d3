package com.obmelia.ai.wallpapers;

import java.security.MessageDigest;

/**
 * Hashes with one message digest.
 */
public final class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
