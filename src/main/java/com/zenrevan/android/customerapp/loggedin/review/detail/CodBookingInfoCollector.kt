/*
 * Turns each cash-on-delivery order info value into the reducer's booking message, formatting the
 * selected VAS order cash value as a currency string.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector
import money.getMoney
import app.order4.CashOnDeliveryOrderInfo as SelectedVasState

internal class CodBookingInfoCollector(private val interactor: ReviewDetailInteractor) :
    FlowCollector<SelectedVasState> {

    override suspend fun emit(value: SelectedVasState) {
        // With no selected cash-on-delivery VAS, the message is set to null rather than left
        // unchanged.
        interactor.reducer.updateCodBookingInfoMsg(
            value.selectedCashOnDeliveryVAS?.let { getMoney(it.orderCashValue) }?.toCurrencyString()
        )
    }
}
