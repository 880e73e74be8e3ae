/*
 * Exposes an order-state flow as a flow of bill info. Each collect call runs the upstream through
 * a new BillInfoAttachCollector, so states with null bill info produce nothing.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.rewards.BillInfo
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillInfoAttachFlow(
    private val flow: Flow<OrderState>,
    private val handler: ReviewDetailInteractor.BillInfoHandler
) : Flow<BillInfo> {

    override suspend fun collect(collector: FlowCollector<BillInfo>) {
        flow.collect(BillInfoAttachCollector(collector, handler))
    }
}
