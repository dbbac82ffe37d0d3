/*
 * One-argument Kotlin function that stores a PropertyChange and a tag and passes both to
 * onModelUpdated on the observer it is invoked with.
 */
package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelUpdateHandler extends Lambda implements Function1 {
    final PropertyChange args;
    final String tag;

    public ModelUpdateHandler(PropertyChange propertyChange, String str) {
        super(1);
        this.args = propertyChange;
        this.tag = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means any argument that is not a ModelUpdateObserver throws ClassCastException.
        invoke((ModelUpdateObserver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelUpdateObserver observer) {
        observer.onModelUpdated(this.args, this.tag);
    }
}
