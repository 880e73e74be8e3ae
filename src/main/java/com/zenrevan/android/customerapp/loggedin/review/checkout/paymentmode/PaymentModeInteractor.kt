/*
 * Connects the shared payment-mode interactor to the AddMoneyEvents view and PaymentModeRouter,
 * and adds a back action that goes through ScreenControls. uiUtility is lateinit, so it must be
 * assigned before goBack is called, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.addmoney.AddMoneyEvents
import paymentmode2.PaymentModeRouter
import app.notification.context.ScreenControls

class PaymentModeInteractor(
    interactorMP: `in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor, AddMoneyEvents, PaymentModeRouter>(interactorMP) {
    lateinit var uiUtility : ScreenControls

    fun goBack() {
        uiUtility.backPressed()
    }
}
