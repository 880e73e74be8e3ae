/*
 * Android interactor that only passes the shared payment-confirm interactor to its base class,
 * typed to the options view and confirm router, adding no behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.paymentconfirm

import app.paymentconfirm2.PaymentOptionsView2
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import payment.confirm.PaymentConfirmRouter
import `in`.porter.customerapp.shared.loggedin.review.payment.confirm.PaymentConfirmInteractor as SharedPaymentConfirmInteractor

class PaymentConfirmInteractor(interactorMP: SharedPaymentConfirmInteractor) : BaseInteractorForAndroid<
  SharedPaymentConfirmInteractor,
  PaymentOptionsView2,
  PaymentConfirmRouter
  >(interactorMP)
