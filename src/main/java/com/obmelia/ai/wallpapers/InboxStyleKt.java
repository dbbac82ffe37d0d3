/*
 * Static helpers that build a Notification.InboxStyle for a builder and forward line, big title
 * and summary calls to it. Each helper returns what the platform method returns, which is the same
 * style object, so the calls can be chained while building a notification.
 */
package com.obmelia.ai.wallpapers;

import android.app.Notification;

public abstract class InboxStyleKt {
    public static Notification.InboxStyle newInboxStyle(Notification.Builder builder) {
        return new Notification.InboxStyle(builder);
    }

    public static Notification.InboxStyle addLine(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        Notification.InboxStyle addLine = inboxStyle.addLine(charSequence);
        return addLine;
    }

    public static Notification.InboxStyle setBigContentTitle(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        Notification.InboxStyle bigContentTitle = inboxStyle.setBigContentTitle(charSequence);
        return bigContentTitle;
    }

    public static Notification.InboxStyle setSummaryText(Notification.InboxStyle inboxStyle, CharSequence charSequence) {
        Notification.InboxStyle summaryText = inboxStyle.setSummaryText(charSequence);
        return summaryText;
    }
}
