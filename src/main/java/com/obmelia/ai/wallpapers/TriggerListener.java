package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

/**
 * Hears trigger changes and shows the in-app messages they select.
 */
public interface TriggerListener {
    void onTriggerConditionChanged();

    void onTriggerCompleted(String triggerId);

    Object fireRESTCallForClick(Object message, Object action, Continuation continuation);

    Object evaluateInAppMessages(Continuation continuation);

    Object showMultiplePrompts(Object message, Object prompts, Continuation continuation);
}
