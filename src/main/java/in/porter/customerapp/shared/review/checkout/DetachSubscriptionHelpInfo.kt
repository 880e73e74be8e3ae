/*
 * Lets the checkout interactor detach the subscription help info through its router.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.detachSubscriptionHelpInfo() {
    router.detachSubscriptionHelpInfo()
}
