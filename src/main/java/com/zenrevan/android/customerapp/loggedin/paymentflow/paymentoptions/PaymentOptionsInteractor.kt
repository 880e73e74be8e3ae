/*
 * Connects the shared payment-options interactor to an Android view typed as PaymentButtonsView
 * and a PaymentOptionsRouter, adding no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions

import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor as MPPaymentOptionsInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import paymentflow.paymentoptions.PaymentOptionsRouter
import app.payment.rows.PaymentButtonsView

class PaymentOptionsInteractor(
    interactorMP: MPPaymentOptionsInteractor
) : BaseInteractorForAndroid<MPPaymentOptionsInteractor, PaymentButtonsView, PaymentOptionsRouter>(interactorMP)
