package `in`.porter.customerapp.shared.loggedin.booking.home

import subscription.model.SubscriptionState

/**
 * Passes each subscription state it receives to the interactor's home services updater.
 */
internal class SubscriptionInfoUpdater(
    private val interactor: HomeInteractor
) : suspend (SubscriptionState) -> Unit {
    override suspend operator fun invoke(info: SubscriptionState) {
        interactor.homeServicesUpdater.updateSubscriptionInfo(subscriptionInfo = info)
    }
}
