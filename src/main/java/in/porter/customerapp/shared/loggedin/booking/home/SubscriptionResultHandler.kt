package `in`.porter.customerapp.shared.loggedin.booking.home

import app.navigation.SubscriptionStatus

internal class SubscriptionResultHandler(
    private val interactor: HomeInteractor
) {
    /**
     * Passes each subscription status straight to the interactor, which acts on it.
     */
    suspend operator fun invoke(
        result: SubscriptionStatus
    ) {
        interactor.handleSubscriptionResult(result)
    }
}
