/*
 * Passes the amount through getMoney into addMoneyToPorterCredit, tagged BlackListDuePayment,
 * ClearDues and BOOKING_FLOW, with a new PaymentMethodListener.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import addmoney.FlowType
import money.getMoney
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose

/**
 * This function does no rounding or checking of the Double itself.
 */
internal suspend fun BookingFlowInteractor.payRequestCoroutine(amount: Double) {
    addMoneyToPorterCredit(
        getMoney(amount),
        PaymentMethodListener(),
        Purpose.BlackListDuePayment,
        PaymentUseCase.ClearDues,
        FlowType.BOOKING_FLOW
    )
}
