package com.obmelia.ai.wallpapers;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * An alert dialog's button state (appcompat's AlertController): each button and the message it
 * sends when clicked, and the handler that is told the dialog after every click (ClickListener
 * case 1).
 */
public final class AlertDialogController {
    public Button positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
