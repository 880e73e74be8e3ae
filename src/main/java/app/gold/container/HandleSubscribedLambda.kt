/*
 * Invoking this detaches the not-subscribed child through the interactor's router and does nothing
 * else.
 */
package app.gold.container

import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor

class HandleSubscribedLambda(private val interactor: RaldaVelInteractor) {

    suspend operator fun invoke() {
        val router = interactor.router
        router.detachNotSubscribed()
    }
}
