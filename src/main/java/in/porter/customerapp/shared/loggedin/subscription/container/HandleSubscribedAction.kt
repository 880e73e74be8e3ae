/*
 * Suspending callable that asks the interactor's router to attach the subscribed view, passing the
 * subscription store and a new listener on each invoke.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.container

import app.dispatch3.SubscriptionStore

internal class HandleSubscribedAction(private val interactor: RaldaVelInteractor, private val subscription: SubscriptionStore) {
    suspend operator fun invoke() {
        interactor.router.attachSubscribed(subscription, interactor.SubscribedListenerImpl())
    }
}
