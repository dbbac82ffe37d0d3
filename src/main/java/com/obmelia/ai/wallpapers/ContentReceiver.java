/*
 * Inserts the text of received clip data into a TextView's editable content at the current
 * selection, taking the clip items in order. The first usable item replaces the selection, and
 * each later one is appended after a newline.
 */
package com.obmelia.ai.wallpapers;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver implements ReceiveContentListener {
    @Override
    public final StateWrapper onReceiveContent(View view, StateWrapper payload) {
        // Logging is gated on the debug level for the ReceiveContent tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads whose source is 2 are returned untouched. Every other payload is consumed here
        // and null is returned.
        if (payload.state.getSource() == 2) {
            return payload;
        }
        WrappedState state = payload.state;
        ClipData clip = state.getClip();
        int flags = state.getFlags();
        TextView target = (TextView) view;
        Editable editable = (Editable) target.getText();
        Context context = target.getContext();
        boolean handled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text2;
            // With flag bit 1 set, items are coerced to plain text and any spans are dropped
            // through toString; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                CharSequence text = item.coerceToText(context);
                text2 = text instanceof Spanned ? text.toString() : text;
            } else {
                text2 = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as handled.
            if (text2 != null) {
                if (!handled) {
                    // Start and end are put in order and clamped at zero, so a reversed selection
                    // 5..2 becomes 2..5 and a missing selection (-1) becomes 0. The cursor is
                    // moved to the end before the replace.
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    int selStart2 = Math.max(0, Math.min(selStart, selEnd));
                    int selEnd2 = Math.max(0, Math.max(selStart, selEnd));
                    Selection.setSelection(editable, selEnd2);
                    editable.replace(selStart2, selEnd2, text2);
                    handled = true;
                } else {
                    // Later items are inserted at the current selection end, each preceded by a
                    // newline.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text2);
                }
            }
        }
        return null;
    }
}
