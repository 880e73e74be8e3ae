/*
 * Shows success and failure toasts for a BaseRibActivity by turning each ResultListener call into
 * ToastHelper.ToastParams and handing them to a new ToastHelper. The two public methods differ
 * only in the success flag, and the builder in the companion picks the matching layout and view
 * ids from that flag.
 */
package app.toast

import app.base.activity.BaseRibActivity
import app.feedback7.ResultListener
import app.loader.ToastHelper
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.controls.Duration2

class ToastPresenter(val activity: BaseRibActivity) : ResultListener {

    /**
     * Builds the params with success = false, so the toast uses the failure layout, container and
     * text view.
     */
    override fun showFailure(message: String, duration: Duration2) {
        ToastHelper().showToast(activity = activity,
            toastParams = createToastModel(
                message = message,
                duration = duration,
                success = false
            )
        )
    }

    override fun showSuccess(message: String, duration: Duration2) {
        ToastHelper().showToast(activity = activity,
            toastParams = createToastModel(
                message = message,
                duration = duration,
                success = true
            )
        )
    }

    companion object {
        /**
         * One flag drives all three id choices, so the layout, container and text view always come
         * from the same set; for example success = true yields success_message, success_container
         * and success_text.
         */
        private fun createToastModel(
            message: String,
            duration: Duration2,
            success: Boolean
        ): ToastHelper.ToastParams {
            return ToastHelper.ToastParams(
                layoutResId = if (success) {
                    LayoutIds.success_message
                } else {
                    LayoutIds.failure_message
                },
                containerId = if (success) {
                    ViewIds.success_container
                } else {
                    ViewIds.failure_container
                },
                textViewId = if (success) {
                    ViewIds.success_text
                } else {
                    ViewIds.failure_text
                },
                message = message,
                duration = duration
            )
        }
    }
}
