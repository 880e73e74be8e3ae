/*
 * Asks the trips repository to refresh the order whose id this action was built with.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

class TripsRefreshAction(
    private val interactor: MibeRenDetailsInteractor,
    private val orderId: String
) {
    suspend operator fun invoke() {
        interactor.liveOrderSource.tripsRepo.refresh(orderId)
    }
}
