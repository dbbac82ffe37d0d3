package com.obmelia.ai.wallpapers;

/**
 * The name some screens give ClickListener: the same click cases, picked by actionId.
 */
public final class ClickActionHandler extends ClickListener {

    public ClickActionHandler(Object target, int actionId) {
        super(target, actionId);
    }
}
