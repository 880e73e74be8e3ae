package com.zenrevan.android.customerapp.loggedin.review.detail

import billdetails.BillDetailsStatus
import kotlinx.coroutines.flow.FlowCollector
import status.RequestStatus

internal class BillDetailsStatusMappedCollector(
    private val collector: FlowCollector<BillDetailsStatus>,
    private val interactor: ReviewDetailInteractor
) :
    FlowCollector<RequestStatus> {

    override suspend fun emit(value: RequestStatus) {
        // Statuses with no bill details mapping are skipped rather than emitted downstream as
        // null.
        interactor.toBillDetailsStatus(value)?.let { collector.emit(it) }
    }
}
