package com.obmelia.ai.wallpapers;

/** A login request that a DeviceLoginDialog starts. */
public final class LoginRequest {
}
