/*
 * One click-listener class that serves more than one dialog, picked by classId. For 0 it tells the
 * optional DialogCallback in receiver, dismisses the dialog, and then resumes the coroutine
 * waiting in argument with true. That way the suspended caller learns the positive button was
 * pressed.
 */
package app.alertdialog;

import android.content.DialogInterface;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    // 0: positive button of the alert dialog; anything else: the track selection dialog
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public DialogClickListener2(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (classId) {
            case 0:
                DialogCallback dialogCallback = (DialogCallback) receiver;
                // A null receiver means no callback was supplied; the dialog is still dismissed
                // and the coroutine still resumed.
                if (dialogCallback != null) {
                    dialogCallback.positiveButtonClicked();
                }
                dialogInterface.dismiss();
                // argument must be a CancellableContinuation for this branch; another type fails
                // the cast, and null throws NullPointerException at isActive.
                CancellableContinuation cancellableContinuation = (CancellableContinuation) argument;
                // Only an active continuation is resumed, so a coroutine that was already
                // cancelled or resumed is left alone.
                if (cancellableContinuation.isActive()) {
                    // Boolean.TRUE goes in as a successful result, so the suspended show call
                    // receives true.
                    cancellableContinuation.resumeWith(Boolean.TRUE);
                    return;
                }
                return;
            default:
                // The track selection dialog: media3's builder sets up its own click listener, so
                // nothing reaches this branch.
                return;
        }
    }
}
