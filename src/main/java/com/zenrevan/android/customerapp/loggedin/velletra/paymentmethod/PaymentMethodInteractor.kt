/*
 * Android interactor for the payment-method screen under VelleTra: it adds no behaviour and only
 * ties the shared interactor to PaymentSelectionEvents and PaymentMethodRouter.
 */
package com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod

import app.payment6.PaymentSelectionEvents
import loggedin.paymentmethod.di.PaymentMethodRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class PaymentMethodInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod.PaymentMethodInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.velletra.paymentmethod.PaymentMethodInteractor, PaymentSelectionEvents,PaymentMethodRouter>(interactorMP)
