package app.feedback7

import app.ui.controls.Duration2
import app.ui.controls.UiController

/**
 * Tells the user how an action ended by a toast; success and failure differ only in their text.
 */
class ToastResultListener(private val uiController: UiController) : ResultListener {

    override fun showFailure(message: String, duration: Duration2) {
        uiController.showToast(message, duration)
    }

    override fun showSuccess(message: String, duration: Duration2) {
        uiController.showToast(message, duration)
    }
}
