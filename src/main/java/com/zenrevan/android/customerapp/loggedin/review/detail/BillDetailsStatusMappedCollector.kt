/*
 * Resolves each incoming request status to a bill-details state through the interactor and emits
 * it downstream. A status that resolves to null is skipped, the same as in
 * BillDetailsStatusCollector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsState as BillDetailsStatus
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle3.Status2 as RequestStatus

internal class BillDetailsStatusMappedCollector(
    private val collector: FlowCollector<BillDetailsStatus>,
    private val interactor: ReviewDetailInteractor
) :
    FlowCollector<RequestStatus> {

    override suspend fun emit(value: RequestStatus) {
        interactor.resolveStatusState(value)?.let { collector.emit(it) }
    }
}
