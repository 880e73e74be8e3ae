/*
 * Presents a flow of request statuses as a flow of bill-details states. Each call to collect
 * collects the source once, routing every status through a new BillDetailsStatusCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsState as BillDetailsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle3.Status2 as RequestStatus

class BillDetailsStatusFlow(
    private val flow: Flow<RequestStatus>,
    private val interactor: ReviewDetailInteractor
) : Flow<BillDetailsStatus> {

    override suspend fun collect(collector: FlowCollector<BillDetailsStatus>) {
        flow.collect(BillDetailsStatusCollector(collector, interactor))
    }
}
