/*
 * Immutable pairing of an influence id with its channel; both constructor arguments go through a
 * non-null check before being stored.
 */
package com.obmelia.ai.wallpapers;

public final class InfluenceData {
  private final String influenceId;
  private final InfluenceChannel channel;

  public InfluenceData(String influenceId, InfluenceChannel channel) {
    PurchaseSignatureVerifier.checkNotNull(influenceId, "influenceId");
    PurchaseSignatureVerifier.checkNotNull(channel, "channel");
    this.influenceId = influenceId;
    this.channel = channel;
  }

  public final InfluenceChannel getChannel() {
    return this.channel;
  }

  public final String getInfluenceId() {
    return this.influenceId;
  }
}
