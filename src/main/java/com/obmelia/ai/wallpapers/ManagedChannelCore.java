package com.obmelia.ai.wallpapers;

public abstract class ManagedChannelCore extends ManagedChannelBase {
}
