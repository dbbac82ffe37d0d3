package com.obmelia.ai.wallpapers;

/**
 * A load-balancing policy.
 */
public abstract class Policy {
}
