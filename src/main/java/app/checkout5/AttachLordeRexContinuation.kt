package app.checkout5

import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor

suspend fun CheckoutInteractor.attachLordeRexContinuation() {
    // Only delegates to attachLordeRex on the same interactor.
    attachLordeRex()
}
