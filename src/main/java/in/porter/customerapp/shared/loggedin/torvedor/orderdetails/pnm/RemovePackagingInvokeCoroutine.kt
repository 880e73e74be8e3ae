/*
 * Suspending callable that records the remove-packaging click, then builds the removal dialog and
 * shows it through the interactor's alertDialog.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class RemovePackagingInvokeCoroutine(
    private val handler: PnmOrderDetailsInteractor.RemovePackagingServiceHandler,
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        handler.trackRemovePackagingClicked()
        // Tracking has already happened here, so a null dialog still leaves the click logged but
        // shows nothing.
        val dialog = handler.buildRemovePackagingDialog() ?: return
        interactor.alertDialog.show(dialog)
    }
}
