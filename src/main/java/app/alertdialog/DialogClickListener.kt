/*
 * Dismisses the dialog on click and resumes the waiting coroutine with false. The resume is
 * skipped once the continuation is no longer active.
 */
package app.alertdialog

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DialogClickListener(private val continuation: CancellableContinuation<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (continuation.isActive) continuation.resume(false)
    }
}
