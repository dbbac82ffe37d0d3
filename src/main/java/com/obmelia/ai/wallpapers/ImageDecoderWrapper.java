package com.obmelia.ai.wallpapers;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated images with Glide header parsing and ImageDecoder. kind picks the source type:
 * 0 means a ByteBuffer, anything else an InputStream. handles sniffs the header with the decoder's
 * parsers and accepts only animated WebP, or animated AVIF on Android S and later. decode wraps
 * the source in an ImageDecoder.Source and passes it with the size and options to decodeSource.
 */
public final class ImageDecoderWrapper implements TypeFactory {
    public final int kind;
    public final BillingConnectedAction decoder;

    public ImageDecoderWrapper(BillingConnectedAction decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final ReferenceHolder decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        ImageDecoder.Source postDecodedSource;
        switch (kind) {
            case 0:
                postDecodedSource = ImageDecoder.createSource((ByteBuffer) source);
                return BillingConnectedAction.decodeSource(postDecodedSource, width, height, options);
            default:
                // A stream is first read fully into a ByteBuffer, because the source is built from
                // a buffer.
                postDecodedSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
                return BillingConnectedAction.decodeSource(postDecodedSource, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        ImageType type;
        switch (kind) {
            case 0:
                type = ImageHeaderParserUtils.getType((List) decoder.parsers, (ByteBuffer) source);
                break;
            default:
                type = ImageHeaderParserUtils.getType((List) decoder.parsers, (InputStream) source, (ArrayPool) decoder.bufferPool);
                break;
        }
        if (type == ImageType.ANIMATED_WEBP) {
            return true;
        }
        // Animated AVIF counts only from API level 31 (S) upward; on older releases it yields
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (type == ImageType.ANIMATED_AVIF) {
                return true;
            }
        }
        return false;
    }
}
