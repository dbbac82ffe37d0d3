/*
 * Interface that adds nothing to SinkBase and serves as a distinct sink type.
 */
package com.obmelia.ai.wallpapers;

public interface EventSink extends SinkBase {
}
