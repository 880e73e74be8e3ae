package app.welnerio

import android.view.View
import kotlin.coroutines.resume

internal class AlertButtonListener(
    private val fragment: FareUpdatedAlertDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 resumes the suspended show() with true; any other kind resumes with false, then
        // dismisses. A press that comes before the alert has gone finds show() already resumed
        // and only dismisses again.
        when (kind) {
            0 -> {
                runCatching { fragment.continuation.resume(true) }
                fragment.dismiss()
            }
            else -> {
                runCatching { fragment.continuation.resume(false) }
                fragment.dismiss()
            }
        }
    }

}
