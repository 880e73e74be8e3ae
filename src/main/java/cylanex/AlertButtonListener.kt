/*
 * Handles a confirmation button tap: kind 0 resumes the alert's waiting coroutine with true, any
 * other kind with false, then dismisses the alert.
 */
package cylanex

import android.view.View
import kotlin.coroutines.resume

internal class AlertButtonListener(
    private val alert: WayPointsConfirmationAlert,
    private val kind: Int // 0 = POSITIVE, 1 = NEGATIVE
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // runCatching swallows the exception from resuming an already resumed continuation, so
            // dismiss still runs.
            0 -> runCatching { alert.continuation.resume(true) }

            else -> runCatching { alert.continuation.resume(false) }
        }
        alert.dismiss()
    }
}
