package com.obmelia.ai.wallpapers;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Sets ALPN protocols on the TLS sockets of one kind and reads the protocol negotiated.
 */
public interface TlsSocketAdapter {
    boolean supportsSocket(SSLSocket socket);

    boolean isAvailable();

    String getSelectedProtocol(SSLSocket socket);

    void configureProtocols(SSLSocket socket, String hostname, List protocols);
}
