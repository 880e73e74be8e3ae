/*
 * Wraps a request-status flow so collectors receive bill-details states instead. Every collection
 * of this flow collects the source through a fresh BillDetailsStatusMappedCollector bound to the
 * same interactor.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsState as BillDetailsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle3.Status2 as RequestStatus

class BillDetailsStatusMappedFlow(
    private val flow: Flow<RequestStatus>,
    private val interactor: ReviewDetailInteractor
) : Flow<BillDetailsStatus> {

    override suspend fun collect(collector: FlowCollector<BillDetailsStatus>) {
        flow.collect(BillDetailsStatusMappedCollector(collector, interactor))
    }
}
