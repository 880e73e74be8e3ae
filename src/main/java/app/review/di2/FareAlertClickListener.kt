/*
 * Choice 0 approves and any other value goes back; both resolve the dialog's pending Single, with
 * true or false, and then dismiss it.
 */
package app.review.di2

import android.view.View

class FareAlertClickListener(private val dialog: FareUpdatedDialog, private val choice: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (choice) {
            0 -> {
                dialog.emitter.onSuccess(true)      // Approve
                dialog.dismiss()
            }
            else -> {
                dialog.emitter.onSuccess(false)     // Go Back
                dialog.dismiss()
            }
        }
    }
}
