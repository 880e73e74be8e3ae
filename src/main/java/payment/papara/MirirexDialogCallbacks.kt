/*
 * Reacts to the cancel-payment dialog: confirming tells the Mirirex listener the payment was
 * cancelled, then detaches the web view screen, while showing the dialog does nothing.
 */
package payment.papara

import app.alertdialog.DialogCallback
import app.mirirex.webview.MirirexWebViewScreen
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener

internal class MirirexDialogCallbacks(
    private val navController: MirirexWebViewScreen,
    private val mirirexWebViewListener: MirirexWebViewListener
) : DialogCallback {
    override fun dialogShowed() {
        // no-op
    }

    override fun positiveButtonClicked() {
        mirirexWebViewListener.onPaymentCancelled()
        navController.detach()
    }
}
