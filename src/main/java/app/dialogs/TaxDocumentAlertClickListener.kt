package app.dialogs

import android.view.View
import kotlin.coroutines.resume
import taxdocument.dialog.TaxDocumentState

// Index 0 is the "no" button, any other index the "yes" button.
internal class TaxDocumentAlertClickListener(
    private val alert: AddTaxDocumentAlert,
    private val index: Int
) : View.OnClickListener {
    /**
     * Resumes the waiting invoke with Failure for index 0, else Success, then dismisses. dismiss()
     * does not reach onCancel, so there is no second resume. A press that comes before the alert
     * has gone finds invoke already resumed and only dismisses again.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                runCatching { alert.resultContinuation.resume(TaxDocumentState.Failure) }
                alert.dismiss()
            }

            else -> {
                runCatching { alert.resultContinuation.resume(TaxDocumentState.Success) }
                alert.dismiss()
            }
        }
    }
}
