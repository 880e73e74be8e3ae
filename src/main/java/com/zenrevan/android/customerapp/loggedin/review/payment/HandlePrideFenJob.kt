package com.zenrevan.android.customerapp.loggedin.review.payment

import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.ui.res.Money
import addmoney.FlowType
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose

class HandlePrideFenJob(
    private val interactor: PaymentModeInteractor,
    private val params: Money
) {
    /**
     * This always starts a wallet recharge for the params amount in booking flow. Results go to a
     * new VelleTraListenerImpl.
     */
    suspend operator fun invoke() {
        interactor.addMoneyToPorterCredit.invoke(
            params,
            interactor.VelleTraListenerImpl(),
            Purpose.WalletRecharge,
            PaymentUseCase.Wallet,
            FlowType.BOOKING_FLOW
        )
    }
}
