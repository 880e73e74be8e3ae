/*
 * Forwards a dialog's dismissal to MessageInputDialogWrapper's static method a, passing along the
 * wrapper and the input view captured at construction. The DialogInterface given to onDismiss is
 * ignored, so one listener is bound to one wrapper and input view pair.
 */
package app.listener;

import android.content.DialogInterface;

import com.sendbird.uikit.internal.ui.widgets.MessageInputDialogWrapper;
import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageInputDismissListener implements DialogInterface.OnDismissListener {
    public final MessageInputDialogWrapper dialogWrapper;
    public final MessageInputView inputView;

    public MessageInputDismissListener(MessageInputDialogWrapper messageInputDialogWrapper, MessageInputView messageInputView) {
        this.dialogWrapper = messageInputDialogWrapper;
        this.inputView = messageInputView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MessageInputDialogWrapper.a(this.dialogWrapper, this.inputView);
    }
}
