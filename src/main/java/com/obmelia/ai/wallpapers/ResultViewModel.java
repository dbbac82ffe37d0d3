package com.obmelia.ai.wallpapers;

/**
 * A sign-in step's view model: it holds the step's latest Resource.
 */
public class ResultViewModel {
    public Resource result;

    public void setResult(Resource resource) {
        this.result = resource;
    }
}
