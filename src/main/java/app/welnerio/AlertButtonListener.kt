package app.welnerio

import android.view.View
import kotlin.coroutines.resume

internal class AlertButtonListener(
    private val fragment: FareUpdatedAlertDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 resumes the suspended show() with true; any other kind resumes with false, then
        // dismisses.
        when (kind) {
            0 -> {
                fragment.continuation.resume(true)
                fragment.dismiss()
            }
            else -> {
                fragment.continuation.resume(false)
                fragment.dismiss()
            }
        }
    }

}
