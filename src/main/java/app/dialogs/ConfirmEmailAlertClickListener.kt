package app.dialogs

import android.view.View
import confirmemail.ConfirmEmailState
import kotlin.coroutines.resume

// Index 0 is the edit email button, any other index the send confirmation button.
internal class ConfirmEmailAlertClickListener(
    private val alert: ConfirmEmailAlert,
    private val index: Int
) : View.OnClickListener {
    /**
     * Resumes the waiting invoke with Editing for index 0, else Sending, then dismisses. dismiss()
     * does not reach onCancel, so there is no second resume.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                alert.resultContinuation.resume(ConfirmEmailState.Editing)
                alert.dismiss()
            }

            else -> {
                alert.resultContinuation.resume(ConfirmEmailState.Sending)
                alert.dismiss()
            }
        }
    }
}
