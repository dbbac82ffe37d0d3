package com.obmelia.ai.wallpapers;

public interface ImageTransformation extends Key {
    /**
     * Returns a resource derived from the given one for the given width and height.
     */
    ReferenceHolder transform(Context2 context, ReferenceHolder resource, int width, int height);
}
