package com.zenrevan.android.customerapp.loggedin.review.detail

/**
 * Runs the interactor's on-demand order handling.
 */
suspend fun ReviewDetailInteractor.manageOnDemandOrder() {
    // A fresh action is built on every call.
    ManageOnDemandOrderAction().invoke()
}
