package com.obmelia.ai.wallpapers;

/**
 * A model used for one use case: its version, and where its rules file is downloaded from.
 */
public final class ModelTask {
    public final String useCase;
    public final int versionId;
    public final String ruleUri;

    public ModelTask(String useCase, int versionId, String ruleUri) {
        this.useCase = useCase;
        this.versionId = versionId;
        this.ruleUri = ruleUri;
    }
}
