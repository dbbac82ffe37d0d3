package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Dispatches back events to the last enabled of its holders (the active one).
 */
public class BackOwner {
    public final ArrayList<ObservableHolder> holders = new ArrayList<>();
    public ObservableHolder activeHolder;
}
