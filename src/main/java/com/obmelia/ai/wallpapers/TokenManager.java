package com.obmelia.ai.wallpapers;

/** Holds the current access token; null after a log-out. */
public final class TokenManager {
    public static final Companion Companion = new Companion();
    private static final TokenManager instance = new TokenManager();
    public AccessTokenInfo currentToken;

    public static final class Companion {
        public TokenManager getInstance() {
            return instance;
        }
    }

    /** save would also write the token to storage; nothing here stores one. */
    public void setCurrentToken(AccessTokenInfo token, boolean save) {
        currentToken = token;
    }
}
