/*
 * Logs the add-loader CTA tap first, then calls attachGaldeTo.
 */
package `in`.porter.customerapp.shared.review.checkout

internal suspend fun CheckoutInteractor.AddOnServicesJobs.AddLoaderServiceTapHandler.LoaderServiceTapCoroutine(
) {
    analytics2.logAddLoaderVasCtaTap()
    attachGaldeTo()
}
