/*
 * Builds image-load requests for three model types chosen by kind: 0 for byte arrays, 1 for
 * data-URL strings, and any other value for files. Each request is keyed by an ObjectKey over the
 * model and paired with a fetcher that uses the delegate. The delegate's runtime type must match
 * the kind, or the cast throws.
 */
package com.obmelia.ai.wallpapers;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class ByteModelLoaderFactory implements DataLoader {

    public final int kind;
    public final Object delegate;

    public ByteModelLoaderFactory(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final LoadData buildLoadData(final Object o, final int width, final int height, final Options options) {
        switch (this.kind) {
            case 1:
                return new LoadData(new ObjectKey(o), new DataFetcherTask(0, o.toString(), (ResponseHandler) this.delegate));
            case 0: {
                final byte[] array = (byte[])o;
                return new LoadData(new ObjectKey(array), new ByteArrayFetcher(array, (ByteConverter)this.delegate));
            }
            default: {
                final File file = (File)o;
                return new LoadData(new ObjectKey(file), new DataFetcherTask(1, file, (FileOpener) this.delegate));
            }
        }
    }

    @Override
    public final boolean handles(final Object o) {
        // Only kind 1 filters models, accepting those whose text starts with data:image. Every
        // other kind accepts any model.
        boolean startsWith = true;
        switch (this.kind) {
            case 1: {
                startsWith = o.toString().startsWith("data:image");
                break;
            }
            case 0: {
                break;
            }
        }
        return startsWith;
    }
}
