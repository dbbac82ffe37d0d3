/*
 * Builds DNS name resolvers for URIs with the dns scheme. The provider always reports itself
 * available, at priority 5. A static check for the Android runtime is passed to every resolver it
 * creates.
 */
package com.obmelia.ai.wallpapers;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.net.URI;

/** A DNS-based name resolver provider. */
public final class DnsNameResolverProvider extends ResolverProvider {
    public static final boolean androidPresent;

    @Override
    public final DnsNameResolver newNameResolver(URI uri, ResolverArgs args) {
        // Returns null for any other scheme.
        if (!"dns".equals(uri.getScheme())) {
            return null;
        }
        String path = uri.getPath();
        Preconditions.checkNotNull(path, "targetPath");
        Preconditions.checkArgument(path.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", path, uri);
        String name = path.substring(1);
        Object sharedState = DnsNameResolver.SHARED_STATE;
        uri.getAuthority();
        return new DnsNameResolver(name, args, ResolverDefaults.sharedExecutor, Stopwatch.createUnstarted(), androidPresent);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int priority() {
        return 5;
    }

    static {
        boolean present;
        ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
        try {
            // Passing false for initialize loads the class without running its static initializer.
            // Any exception means the Android runtime is not present.
            Class.forName("android.app.Application", false, classLoader);
            present = true;
        } catch (Exception e) {
            present = false;
        }
        androidPresent = present;
    }
}
