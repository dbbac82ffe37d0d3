package com.obmelia.ai.wallpapers;

import java.util.HashMap;
import java.util.Map;

/**
 * A prediction model built from its named weight tensors. weightKeyMap renames weights whose file
 * names differ from the model's; a name mapped to null is not used by the model.
 */
public final class PredictionModel {
    public static final Map weightKeyMap = new HashMap();
    public final Map weights;

    public PredictionModel(Map weights) {
        this.weights = weights;
    }
}
