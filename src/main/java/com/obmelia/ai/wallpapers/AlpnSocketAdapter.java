/*
 * Adapts Bouncy Castle TLS sockets for application-protocol negotiation. It reports whether the
 * provider can be used, writes the requested protocol list into a socket's parameters, and reads
 * back the protocol that was negotiated. configureProtocols quietly skips sockets that are not
 * BCSSLSocket, while getSelectedProtocol casts without checking.
 */
package com.obmelia.ai.wallpapers;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSocketAdapter implements TlsSocketAdapter {
    public static final AlpnAdapterFactory adapter = new AlpnAdapterFactory();
    public static final BoundedPool params;

    static {
        params = new BoundedPool(10, 0);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String proto = ((BCSSLSocket) socket).getApplicationProtocol();
        // A null protocol, and one that areEqual matches to the empty string, both come back as
        // null, meaning nothing was negotiated.
        boolean empty = true;
        if (!(proto == null || PurchaseSignatureVerifier.areEqual(proto, ""))) {
            empty = false;
        }
        String result = proto;
        if (empty) {
            result = null;
        }
        return result;
    }

    @Override
    public final boolean isAvailable() {
        return BcProviderCheck.instance.isSupported();
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        if (supportsSocket(socket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) socket;
            BCSSLParameters bCSSLParameters = bCSSLSocket.getParameters();
            PlatformSupport platform = PlatformSupport.instance;
            bCSSLParameters.setApplicationProtocols((String[]) BoundedPool.protocolNames(protocols).toArray(new String[0]));
            // The protocol list takes effect on the socket only once the edited parameters object
            // is written back with setParameters.
            bCSSLSocket.setParameters(bCSSLParameters);
        }
    }

    @Override
    public final boolean supportsSocket(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }
}
