/*
 * Suspending updates of a group's summary notification, run after a child is removed or after a
 * notification is dismissed by id.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface SummaryController {
    Object internalUpdateSummaryNotificationAfterChildRemoved(String group, boolean dismissed, Continuation continuation);

    Object updatePossibleDependentSummaryOnDismiss(int androidNotificationId, Continuation continuation);
}
