/*
 * Invoking it asks the interactor's router to run detachLordaNo, suspending the caller.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class DetachLordaNoAction(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachLordaNo()
    }
}
