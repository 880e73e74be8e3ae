/*
 * Suspending callable that runs the dialog callbacks' removePackagingService as the block given to
 * the interactor's uiUtility.withLoader.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class PositiveButtonClickedCoroutine(
    private val interactor: PnmOrderDetailsInteractor,
    private val callbacks: PnmOrderDetailsInteractor.RemovePackagingServiceHandler.AlertDialogCallbacksImpl
) {
    suspend operator fun invoke() {
        interactor.uiUtility.withLoader {
            callbacks.removePackagingService()
        }
    }
}
