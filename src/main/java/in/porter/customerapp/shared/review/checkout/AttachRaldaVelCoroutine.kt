/*
 * Logs the join tap, then opens the RaldaVel screen with the subscription repo. The log happens
 * first, so it is recorded even when a null repo throws IllegalStateException.
 */
package `in`.porter.customerapp.shared.review.checkout

class AttachRaldaVelCoroutine(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        interactor.analytics.logJoinPorterGoldTap()
        val repo = interactor.subscriptionAvailableRepo
            ?: throw IllegalStateException("Porter gold screen is requested when SubscriptionAvailableRepo is null")
        interactor.router.attachRaldaVel(repo)
    }
}
