/*
 * Android checkout interactor that adds back navigation to the shared interactor. A back press is
 * first offered to an attached web view, and the web view is detached when it cannot go back
 * itself.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout

import app.booking.strings.CheckoutEvents
import app.bill.items.CheckoutRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch
import app.notification.context.ScreenControls
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor as CheckoutInteractorMP

class CheckoutInteractor(val interactorMP: CheckoutInteractorMP) :
    BaseInteractorForAndroid<CheckoutInteractorMP, CheckoutEvents, CheckoutRouter>(interactorMP) {

    /**
     * Must be assigned before goBack runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var uiUtility: ScreenControls

    fun goBack() {
        uiUtility.backPressed()
    }

    /**
     * Returns false only when no web view router is attached, which leaves the press to other
     * handlers. Otherwise it always consumes the press and, if the web view did not handle it,
     * detaches the web view in a coroutine on the shared interactor's scope.
     */
    override fun handleBackPress(): Boolean {
        val webViewRouter = router.webViewRouter ?: return false

        if (!webViewRouter.handleBackPress()) {
            interactorMP.launch {
                router.detachWebView()
            }
        }
        return true
    }
}
