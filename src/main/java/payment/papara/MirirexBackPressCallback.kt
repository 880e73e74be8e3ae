/*
 * Handles back presses on the Mirirex payment web view. The router gets the press first, and only
 * when it declines is a cancel-confirmation dialog shown, with the supplied DialogCallback
 * receiving the button results. The callback is enabled from construction and launches its dialog
 * work in the coroutine scope it delegates to.
 */
package payment.papara

import analytics6.AnalyticsRecorder
import androidx.activity.OnBackPressedCallback
import app.alertdialog.AlertDialogParams
import app.alertdialog.DialogCallback
import app.alertdialog.DialogPresenter
import app.mirirex.webview.MirirexWebViewRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import `in`.porter.kmputils.payments.utils.Vendor

internal class MirirexBackPressCallback(
    private val router: MirirexWebViewRouter,
    private val alertDialog: DialogPresenter,
    private val alertDialogCallbacks: DialogCallback,
    private val analytics: AnalyticsRecorder,
    coroutineScope: CoroutineScope
) : OnBackPressedCallback(true), CoroutineScope by coroutineScope {
    override fun handleOnBackPressed() {
        val handled = router.handleBackPress()
        // When the router consumed the press, no dialog is shown and no event is recorded.
        if (handled) return
        // The dialog is shown in a launched coroutine, so the back_press event below is recorded
        // without waiting for the dialog.
        launch {
            val params = AlertDialogParams(
                title = "Ödemeyi İptal Et",
                message = "Ödemeyi iptal etmek istediğinizden emin misiniz?",
                showNegativeButton = true,
                callbacks = alertDialogCallbacks
            )
            alertDialog.show(params)
            analytics.recordVendorEvent(Vendor.Mirirex, "alert_dialog_showed")
        }
        analytics.recordVendorEvent(Vendor.Mirirex, "back_press")
    }

    companion object
}
