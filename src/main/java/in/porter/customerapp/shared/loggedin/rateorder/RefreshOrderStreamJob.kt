/*
 * Refreshes the order by asking the interactor to fetch the trip details again.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class RefreshOrderStreamJob(private val interactor: RateOrderInteractor) {
    suspend operator fun invoke() {
        interactor.fetchTripDetails()
    }
}
