/*
 * Suspending callable action that asks the interactor's router to detach the subscribed view.
 */
package app.gold.container

import `in`.porter.customerapp.shared.loggedin.subscription.container.RaldaVelInteractor

class DetachSubscribedAction(
    private val interactor: RaldaVelInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachSubscribed()
    }
}
