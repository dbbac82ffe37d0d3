package com.obmelia.ai.wallpapers;

/**
 * Dispatches back events to the last enabled of its holders (the active one).
 */
public class BackOwner {
    public final HolderList<ObservableHolder> holders = new HolderList<>();
    public ObservableHolder activeHolder;
}
