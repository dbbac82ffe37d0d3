/*
 * Adapts a TLS socket through android.net.ssl.SSLSockets. configureProtocols turns on session
 * tickets and sets the ALPN list, and getSelectedProtocol reads back the negotiated protocol. The
 * static PlatformSupport instance decides whether the adapter is available.
 */
package com.obmelia.ai.wallpapers;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketProvider implements TlsSocketAdapter {
    public static final PlatformSupport support = new PlatformSupport(7, 0);

    @Override
    public final boolean supportsSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final boolean isAvailable() {
        return support.isAvailable();
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol = null;
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // The result is null when no protocol was negotiated, meaning null or empty, or when
            // the socket throws UnsupportedOperationException.
            if (applicationProtocol != null && !PurchaseSignatureVerifier.areEqual(applicationProtocol, "")) {
                protocol = applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {}
        return protocol;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // An IllegalArgumentException from the socket calls becomes an IOException. The outer
        // catch then rethrows any throwable unchanged, including that checked IOException, even
        // though the method does not declare it.
        try {
            PurchaseSignatureVerifier.checkNotNullParameter(protocols, "protocols");
            try {
                SSLSockets.setUseSessionTickets(sslSocket, true);
                SSLParameters sslParameters = sslSocket.getSSLParameters();
                PlatformSupport platform = PlatformSupport.instance;
                // The protocol list goes through PlatformSupport.alpnProtocolNames before it
                // becomes the string array that SSLParameters expects.
                sslParameters.setApplicationProtocols((String[]) PlatformSupport.alpnProtocolNames(protocols).toArray(new String[0]));
                sslSocket.setSSLParameters(sslParameters);
                return;
            } catch (IllegalArgumentException e) {
                throw new IOException("Android internal error", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates as it is.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
