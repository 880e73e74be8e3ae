/*
 * Dismisses the success alert by asking the interactor's router to detach it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

internal class SuccessAlertDismissAction(
    private val interactor: TripDetailInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachSuccessAlert()
    }
}
