/*
 * Suspends until the Porter Gold subscription data has been updated and then calls the
 * interactor's quotation refresh, so the refresh only starts after that update.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class SubscriptionInfoRefreshAction internal constructor(
    private val interactor: CheckoutInteractor,
    private val subscriptionHandler: CheckoutInteractor.PorterGoldJobs.SubscriptionRepoHandler
) {
    internal suspend fun invoke() {
        subscriptionHandler.waitForPorterGoldDataToBeUpdated()
        interactor.refreshQuotationsWithRetry()
    }
}
