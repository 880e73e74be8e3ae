/*
 * Suspending callable action that asks the interactor's router to attach the not-subscribed view,
 * passing in the subscription view model it was built with.
 */
package app.gold.container

import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor
import subscription.SubscriptionViewModel

class AttachNotSubscribedAction(
    private val interactor: RaldaVelInteractor,
    private val subscriptionViewModel: SubscriptionViewModel
) {

    suspend operator fun invoke() {
        interactor.router.attachNotSubscribed(
            subscriptionViewModel
        )
    }
}
