package app.subscription4

import android.view.View
import kotlin.coroutines.resume

/**
 * Only DismissWhich resolves the dialog with false; every other index confirms with true.
 */
class DialogButtonListener(val dialog: ConfirmSubscriptionAlert, val buttonIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonIndex) {
            DismissWhich -> {
                // Resumed before dismissing, so the suspended caller gets a result from the first
                // click.
                runCatching { dialog.resultContinuation.resume(false) }
                dialog.dismiss()
            }
            else -> {
                runCatching { dialog.resultContinuation.resume(true) }
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val DismissWhich = 0
    }
}
