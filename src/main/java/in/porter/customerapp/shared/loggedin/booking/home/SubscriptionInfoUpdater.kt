package `in`.porter.customerapp.shared.loggedin.booking.home

import subscription.model.SubscriptionState

internal class SubscriptionInfoUpdater(
    private val interactor: HomeInteractor
) {
    /**
     * Suspends until homeServicesUpdater finishes updating the subscription info.
     */
    suspend operator fun invoke(info: SubscriptionState) {
        interactor.homeServicesUpdater.updateSubscriptionInfo(info = info)
    }
}
