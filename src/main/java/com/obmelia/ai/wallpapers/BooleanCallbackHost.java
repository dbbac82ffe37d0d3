/*
 * Adds nothing to BooleanCallback; implementers provide the same two methods.
 */
package com.obmelia.ai.wallpapers;

public interface BooleanCallbackHost extends BooleanCallback {
}
