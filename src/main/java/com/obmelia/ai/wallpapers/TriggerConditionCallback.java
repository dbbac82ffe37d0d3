/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that checks its TriggerEvent
 * is not null. It then casts the event to TriggerListener, calls onTriggerConditionChanged and
 * returns Unit.
 */
package com.obmelia.ai.wallpapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TriggerConditionCallback extends Lambda implements Function1 {
    public static final TriggerConditionCallback INSTANCE = new TriggerConditionCallback();

    public TriggerConditionCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TriggerEvent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TriggerEvent triggerEvent) {
        PurchaseSignatureVerifier.checkNotNullParameter(triggerEvent, "it");
        ((TriggerListener) triggerEvent).onTriggerConditionChanged();
    }
}
