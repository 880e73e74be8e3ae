/*
 * Turns a tap into the alert's answer: choice 0 resumes the waiting caller with true, any other
 * value with false, and either way the sheet is dismissed.
 */
package gallalin

import android.view.View
import kotlin.coroutines.resume

class GallaLinClickListener(
    private val alert: GallaLinConfirmationAlert,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (choice) {
            POSITIVE -> {
                // runCatching swallows the exception that a second resume of the same continuation
                // throws, so a repeat tap still dismisses.
                runCatching { alert.resultContinuation.resume(true) }
                alert.dismiss()
            }
            else -> {
                runCatching { alert.resultContinuation.resume(false) }
                alert.dismiss()
            }
        }
    }

    companion object {
        private const val POSITIVE = 0
    }
}
