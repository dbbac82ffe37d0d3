package com.obmelia.ai.wallpapers;

import java.io.File;

/**
 * Gets a model's downloaded rules file; the model and its rules file are then both at hand.
 */
public final class RuleLoadCallback implements FileConsumer {
    public final ModelTask task;
    public final PredictionModel model;
    public File ruleFile;

    public RuleLoadCallback(int kind, ModelTask task, PredictionModel model) {
        this.task = task;
        this.model = model;
    }

    @Override
    public void loadSlaveRules(File file) {
        this.ruleFile = file;
    }
}
