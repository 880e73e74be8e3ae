/*
 * Serves as the collector behind BillInfoAttachFlow: every order state it receives triggers a
 * fresh read of the handler's bill info, which is then forwarded downstream.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.rewards.BillInfo
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.FlowCollector

class BillInfoAttachCollector(
    private val collector: FlowCollector<BillInfo>,
    private val handler: ReviewDetailInteractor.BillInfoHandler
) : FlowCollector<OrderState> {

    // Emits the handler's bill info only when there is one
    override suspend fun emit(value: OrderState) {
        // The incoming order value is unused; only its arrival matters.
        val ordtAttachedBilldata = handler.billInfoState()
        ordtAttachedBilldata?.let { collector.emit(it) }
    }
}
