/*
 * Logs a T&C tap if analytics exists, otherwise returns null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class TncTapTracking(
    private val interactor: PnmOrderDetailsInteractor
) {

    suspend fun invoke() = interactor.analytics?.logTncTap()
}
