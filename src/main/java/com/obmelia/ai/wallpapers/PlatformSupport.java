package com.obmelia.ai.wallpapers;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;

/**
 * TLS platform support: the Android 10 socket API, whatever kind it is made with.
 */
public final class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport(0, 0);

    public PlatformSupport(int kind, int flags) {
    }

    public boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** The ALPN names of protocols, without HTTP/1.0, which ALPN has no name for. */
    public static List<String> alpnProtocolNames(List protocols) {
        ArrayList<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
