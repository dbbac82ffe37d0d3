package com.obmelia.ai.wallpapers;

/**
 * One window panel (featureId) and the menu it shows.
 */
public class PanelState {
    public final int featureId;
    public MenuModel menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
