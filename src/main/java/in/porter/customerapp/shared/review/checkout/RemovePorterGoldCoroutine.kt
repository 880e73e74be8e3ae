/*
 * Logs the removal tap, then under a loader cancels the subscription and only after that refreshes
 * the subscription repo and then the account history repo.
 */
package `in`.porter.customerapp.shared.review.checkout

class RemovePorterGoldCoroutine(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        interactor.analytics.logRemovePorterGoldTap()
        interactor.doWithLoader({
            interactor.cancelSubscriptionService()
            interactor.params.subscriptionRepo.refresh()
            interactor.params.accountHistoryRepo.refresh()
        }, false)
    }
}
