/*
 * Shows an error message as a toast using the error layout, its container and text view, and the
 * caller's duration; callable as a function through StringActionHandler.
 */
package ui

import app.base.activity.BaseRibActivity
import app.callbacks.StringActionHandler
import app.loader.ToastHelper
import app.loader.ToastHelper.ToastParams
import app.resources.AppResources.LayoutIds
import app.resources.AppResources.ViewIds
import app.ui.controls.Duration2

class ErrorToastPresenter(
    private val activity: BaseRibActivity,
) : StringActionHandler {

    override operator fun invoke(message: String, duration: Duration2) {
        val toastParams =
            ToastParams(
                layoutResId = LayoutIds.cancel_subscription_error_lyt,
                containerId = ViewIds.error_container,
                textViewId = ViewIds.error_text,
                message = message,
                duration = duration,
            )

        // A fresh ToastHelper is built for each message.
        ToastHelper().showToast(activity, toastParams)
    }
}
