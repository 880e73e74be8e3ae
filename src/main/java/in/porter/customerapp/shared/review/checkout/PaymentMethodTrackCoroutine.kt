/*
 * Reports a payment-method click to analytics, tagged with params.vehicle.id.
 */
package `in`.porter.customerapp.shared.review.checkout

internal fun paymentMethodTrackCoroutine(interactor: CheckoutInteractor) =
    interactor.analytics.trackPaymentMethodClicked(
        interactor.params.vehicle.id,
    )
