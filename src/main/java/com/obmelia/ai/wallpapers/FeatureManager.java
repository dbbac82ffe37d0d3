package com.obmelia.ai.wallpapers;

import java.util.EnumSet;
import java.util.Set;

/** The SDK's feature switches; none is on until the SDK's settings turn it on. */
public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();
    public final Set<Feature> enabled = EnumSet.noneOf(Feature.class);
}
