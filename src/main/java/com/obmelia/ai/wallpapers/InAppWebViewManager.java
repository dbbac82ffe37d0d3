package com.obmelia.ai.wallpapers;

/**
 * Shows one in-app message in a web view.
 */
public final class InAppWebViewManager extends ActivityLifecycleAdapter {
    public Object _lifecycle;
    public Object _applicationService;
    public Message message;
}
