package searchlocation

import android.view.View
import kotlin.coroutines.resume

class ShortTripWarningClickListener(private val sheet: ShortTripWarningSheet, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the proceed button resumes the caller with true. Any other id resumes with false,
        // so the first press always answers the waiting check.
        when (id) {
            ShortTripWarningSheet.BUTTON_1_ID -> {
                resumeOnce(true)
            }
            else -> {
                resumeOnce(false)
            }
        }
        // The answer is delivered before dismissing, so the suspended caller is resumed whether or
        // not the dismiss completes.
        sheet.dismiss()
    }

    private fun resumeOnce(value: Boolean) {
        try {
            sheet.continuation.resume(value)
        } catch (e: IllegalStateException) {
            // An earlier press already answered the waiting check.
        }
    }
}
