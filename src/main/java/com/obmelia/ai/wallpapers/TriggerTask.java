/*
 * When the timer fires, removes its trigger id from the scheduler's scheduledMessages, then fires
 * TriggerConditionCallback.INSTANCE through the scheduler's events.
 */
package com.obmelia.ai.wallpapers;

import java.util.TimerTask;

public final class TriggerTask extends TimerTask {
    final MessageScheduler scheduler;
    final String triggerId;

    public TriggerTask(MessageScheduler scheduler, String triggerId) {
        this.scheduler = scheduler;
        this.triggerId = triggerId;
    }

    @Override
    public void run() {
        scheduler.scheduledMessages.remove(triggerId);
        scheduler.getEvents().fire(TriggerConditionCallback.INSTANCE);
    }
}
