package com.obmelia.ai.wallpapers;

public final class ModelUpdateHandler extends zd1 implements gm0 {
    final PropertyChange args;
    final String tag;

    public ModelUpdateHandler(PropertyChange propertyChange, String str) {
        this.args = propertyChange;
        this.tag = str;
        super(1);
    }

    /**
     * The argument is cast to ModelUpdateObserver, so any other type throws ClassCastException.
     * Always returns nb3.a.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ModelUpdateObserver) obj);
        return nb3.a;
    }

    public final void invoke(ModelUpdateObserver observer) {
        observer.onModelUpdated(this.args, this.tag);
    }
}
