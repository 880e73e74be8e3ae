/*
 * Runs refreshQuotations to completion, then detaches LordeRex through the interactor's router.
 */
package app.checkout5

import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor

suspend fun CheckoutInteractor.refreshQuotationsWithRetryContinuation() {
    refreshQuotations()
    router.detachLordeRex()
}
